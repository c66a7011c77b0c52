/*
 * Lists halls in a vertical list with dividers, loaded through HallsFragmentPresenter. A tapped
 * hall is forwarded to a parent fragment that implements LiveFeedNavigatorInterface. The inflated
 * view is kept in a field and reused: only the first onCreateView inflates, wires the views and
 * starts loading. Returning to this fragment therefore shows the earlier list without a new
 * request. Errors reveal a refresh view whose tap hides it and reloads.
 */
package com.melvetro.egyouth.Live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.Live.Model.Hall;
import com.melvetro.egyouth.Live.adapter.HallsAdapter;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class HallsFragment extends LiveFeedBaseFragment implements HallsView {
    private View rootView;
    private RecyclerView hallsRecyclerView;
    private HallsFragmentPresenter hallsFragmentPresenter;
    private View refreshView;
    private TextView emptyTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is null only on the first creation of this fragment instance; later calls reuse
        // the same view tree and presenter.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_halls, container, false);
            hallsRecyclerView = rootView.findViewById(R.id.hallsRecyclerView);
            refreshView = rootView.findViewById(R.id.refreshView);
            emptyTextView = rootView.findViewById(R.id.empty_text);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshView.setVisibility(View.GONE);
                    hallsFragmentPresenter.getHalls();
                }
            });



            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
            hallsRecyclerView.setLayoutManager(layoutManager);
            hallsRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));

            // The presenter is created after the views are wired, because getHalls below calls
            // straight into showLoading and later setHalls.
            hallsFragmentPresenter = new HallsFragmentPresenter(this);

            hallsFragmentPresenter.getHalls();
        }else {
            // An Android view may have only one parent, so the container's old children are
            // cleared before the reused rootView is returned and attached again.
            container.removeAllViews();
        }
        return rootView;
    }

    @Override
    public void setHalls(ArrayList<Hall> halls) {
        // An empty list shows the empty text, but an adapter is still set below, which clears the
        // rows of any earlier list.
        if (halls.size() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // Each call builds a new adapter rather than updating the old one.
        hallsRecyclerView.setAdapter(new HallsAdapter(halls, getAttachedActivity(), new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                // If the parent is missing or does not implement the navigator, the tap does
                // nothing.
                if(getParentFragment() instanceof LiveFeedNavigatorInterface){
                    ((LiveFeedNavigatorInterface)getParentFragment()).openHall((Hall) object);
                }
            }
        }));
    }

    @Override
    public void showError() {
        refreshView.setVisibility(View.VISIBLE);
    }
}
