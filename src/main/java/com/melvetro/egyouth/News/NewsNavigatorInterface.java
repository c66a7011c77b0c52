/*
 * Implemented by a parent fragment that knows how to open a tapped news item.
 */
package com.melvetro.egyouth.News;

import com.melvetro.egyouth.News.Model.News;

public interface NewsNavigatorInterface {
    void openNews(News news);
}
