/*
 * Fetches the dashboard image and video through the ApiManager singleton and passes the results to
 * a MainView. Each request shows loading first and hides it on both success and error. The
 * response arrives as Object and is cast to HomeImage or HomeVideo. The view calls getHomeVideo
 * only after the image is set, so an image error means the video is never requested.
 */
package com.melvetro.egyouth.Main;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Main.Model.HomeImage;
import com.melvetro.egyouth.Main.Model.HomeVideo;

public class MainFragmentPresenter extends BaseFragmentPresenter {
    private MainView mainView;

    public MainFragmentPresenter(MainView mainView) {
        this.mainView = mainView;
    }

    // get the dashboard photo
    public void getHomeImage() {
        mainView.showLoading();
        ApiManager.getInstance().getHomeImage(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                mainView.hideLoading();

                // set the image
                mainView.setHomeImage(((HomeImage) response).getImageUrl());
            }

            @Override
            public void onError(String error) {
                mainView.hideLoading();
            }
        });
    }

    // get the dashboard video
    public void getHomeVideo() {
        mainView.showLoading();
        ApiManager.getInstance().getHomeVideo(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                mainView.hideLoading();

                // set the video; the id is the part of the url after "="
                mainView.setHomeVideo(((HomeVideo) response).getVideoName(), ((HomeVideo) response).getVideoUrl().split("=")[1]);
            }

            @Override
            public void onError(String error) {
                mainView.hideLoading();
            }
        });
    }
}
