/*
 * Loads videos for a VideosView through ApiManager, sending the current locale's language code
 * (for example "en") with the request. Loading is shown during the call and hidden on either
 * outcome. Each video ID is trimmed before the list goes to setVideos, and errors go to showError.
 */
package com.melvetro.egyouth.videos;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.videos.model.Video;

import java.util.ArrayList;

public class VideosFragmentPresenter extends BaseFragmentPresenter {

    private VideosView videosView;

    public VideosFragmentPresenter(VideosView videosView) {
        this.videosView = videosView;

    }

    public void getVideos() {
        videosView.showLoading();

        ApiManager.getInstance().getVideos(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                videosView.hideLoading();

                ArrayList<Video> videos = (ArrayList<Video>) response;

                for (Video video : videos) {
                    // IDs without "v=" pass unchanged, while "watch?v=abc" becomes "abc".
                    if (video.getId().contains("v=")) {
                        video.setId(video.getId().split("v=")[1]);
                    }
                }

                videosView.setVideos(videos);
            }

            @Override
            public void onError(String error) {
                videosView.hideLoading();
                videosView.showError();
            }
        }, videosView.getAttachedActivity().getResources().getConfiguration().locale.getLanguage());
    }
}
