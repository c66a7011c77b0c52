/*
 * Video screen contract: BaseView plus setVideos for the fetched videos.
 */
package com.melvetro.egyouth.videos;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.videos.model.Video;

import java.util.ArrayList;

public interface VideosView extends BaseView {
    void setVideos(ArrayList<Video> videos);
}
