/*
 * The screen side of the news list, adding delivery of the fetched list to BaseView's loading and
 * error calls.
 */
package com.melvetro.egyouth.News;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.News.Model.News;

import java.util.ArrayList;

public interface NewsListView extends BaseView{
    void setNews(ArrayList<News> newsList);
}
