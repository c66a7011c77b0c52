/*
 * Fetches news through the ApiManager singleton and reports back to the NewsListView. It calls
 * showLoading before the request. On success it calls setNews and then hideLoading; on error it
 * calls hideLoading and then showError.
 */
package com.melvetro.egyouth.News;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.News.Model.News;

import java.util.ArrayList;

public class NewsListPresenter extends BaseFragmentPresenter {

    private NewsListView newsListView;

    NewsListPresenter(NewsListView newsListView) {
        this.newsListView = newsListView;
    }

    public void getNews() {
        newsListView.showLoading();
        ApiManager.getInstance().getNews(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The cast checks only the ArrayList type at runtime. A wrong element type fails
                // later, where an item is read as News.
                newsListView.setNews((ArrayList<News>) response);
                newsListView.hideLoading();
            }

            @Override
            public void onError(String error) {
                newsListView.hideLoading();
                newsListView.showError();
            }
        });
    }
}
