/*
 * Puts the news list into the child container when the view is made, and openNews replaces it with
 * one item's details. The item reaches the details screen as a parcelable argument, and the swap
 * is recorded on the child back stack.
 */
package com.melvetro.egyouth.News;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.News.Model.News;
import com.melvetro.egyouth.R;

/**
 * Hosts the news flow in newsContainerFrameLayout: the list, then one item's details.
 */
public class NewsFragment extends BaseFragment implements NewsNavigatorInterface {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);

        // This replace is not added to the back stack, so the list sits at the bottom of the child
        // stack.
        getChildFragmentManager().beginTransaction().replace(R.id.newsContainerFrameLayout, new NewsListFragment()).commit();

        return rootView;
    }

    @Override
    public void openNews(News news) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle bundle = new Bundle();
        // NewsDetailsFragment reads the item under this key.
        bundle.putParcelable("News", news);
        fragment.setArguments(bundle);

        // Adding the swap to the back stack means popping that entry puts the list back in the
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.newsContainerFrameLayout, fragment).addToBackStack(null).commit();
    }
}
