/*
 * Lists press items loaded by PressPresenter and opens a tapped item's URL through the Google Docs
 * viewer in whatever app handles it. As in the news list, the root view is cached and the first
 * fetch runs only when it is built. Unlike the news list, a new presenter is created on every
 * onCreateView, including calls that reuse the cached root without fetching. The refresh listener
 * reads the field when clicked, so a retry goes through the newest presenter.
 */
package com.melvetro.egyouth.Press;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.Press.Adapter.PressAdapter;
import com.melvetro.egyouth.Press.Model.PressItem;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class PressFragment extends BaseFragment implements PressView {

    private RecyclerView pressRecyclerView;
    private PressPresenter pressPresenter;
    private View refreshView;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        pressPresenter = new PressPresenter(this);
        // Later calls skip setup and refetching: the else branch clears the container's children
        // before the cached root is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_press, container, false);
            refreshView = rootView.findViewById(R.id.refreshView);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pressPresenter.getPress();
                    refreshView.setVisibility(View.GONE);
                }
            });
            pressRecyclerView = rootView.findViewById(R.id.pressRecyclerView);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
            pressRecyclerView.setLayoutManager(layoutManager);
            pressRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));
            pressPresenter.getPress();
        }
        else
            container.removeAllViews();

        return rootView;

    }

    @Override
    public void setPressList(ArrayList<PressItem> pressList) {
        // Every successful fetch installs a new adapter over the new list.
        pressRecyclerView.setAdapter(new PressAdapter(pressList, getAttachedActivity(), new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                // The item URL is encoded as the viewer's url parameter. The result goes to
                // whatever app handles ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(((PressItem) object).getUrl())));
                // If no app handles ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException.
                startActivity(browserIntent);
            }
        }));
    }

    @Override
    public void showError() {
        // Shows the refresh view, which retries the fetch when tapped.
        refreshView.setVisibility(View.VISIBLE);
    }
}
