/*
 * Lists news in a RecyclerView and hands fetching to NewsListPresenter, which calls back setNews
 * on success or showError on failure. The view tree is built once and cached in rootView, so the
 * presenter and the first fetch happen only on the first onCreateView. Tapping the refresh view
 * retries the fetch. Tapping an item is forwarded to the parent fragment when it implements
 * NewsNavigatorInterface.
 */
package com.melvetro.egyouth.News;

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
import com.melvetro.egyouth.News.Model.News;
import com.melvetro.egyouth.News.adapter.NewsAdapter;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class NewsListFragment extends BaseFragment implements NewsListView{


    private RecyclerView newsRecyclerView;
    private NewsListPresenter newsListPresenter;
    private View refreshView;
    /**
     * Kept for as long as the fragment instance lives, so recreating the view reuses the loaded
     * list instead of fetching again.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the first call builds the view and starts loading. Later calls go to the else
        // branch, which clears the container's children before the cached root is returned again,
        // so that root is not left with a second parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_news_list,container,false);
            newsRecyclerView = rootView.findViewById(R.id.newsListRecyclerView);
            refreshView = rootView.findViewById(R.id.refreshView);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the refresh view as soon as the retry starts. If this fetch also
                    // fails, showError makes the refresh view visible again.
                    newsListPresenter.getNews();
                    refreshView.setVisibility(View.GONE);
                }
            });

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
            newsRecyclerView.setLayoutManager(layoutManager);
            newsRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));
            // Created before the first fetch, and before any click can reach the refresh listener,
            // which reads this field.
            newsListPresenter = new NewsListPresenter(this);
            newsListPresenter.getNews();
        }
        else
            container.removeAllViews();


        return rootView;
    }

    @Override
    public void setNews(ArrayList<News> newsArrayList) {
        // Each successful result replaces the adapter with a new one over the new list, rather
        // than updating the old one.
        newsRecyclerView.setAdapter(new NewsAdapter(newsArrayList, getAttachedActivity(), new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                // If the parent does not implement the navigator, the tap is ignored.
                if (getParentFragment() instanceof NewsNavigatorInterface)
                    ((NewsNavigatorInterface) getParentFragment()).openNews((News) object);
            }
        }));
    }

    @Override
    public void showError() {
        // The refresh view doubles as the error state and the retry button.
        refreshView.setVisibility(View.VISIBLE);
    }
}
