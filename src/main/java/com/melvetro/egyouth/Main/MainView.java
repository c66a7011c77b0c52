package com.melvetro.egyouth.Main;

import com.melvetro.egyouth.Base.BaseView;

/**
 * Implemented by MainFragment. setHomeVideo takes a bare video id, not a url.
 */
public interface MainView extends BaseView {
    // set home image
    void setHomeImage(String imageUrl);

    // set home video
    void setHomeVideo(String videoName, String videoId);
}
