/*
 * Fetches the photo list through ApiManager for a PhotosView and shows loading while the call
 * runs. Both outcomes hide loading first. Success passes the Photos response's URL list to
 * setPhotos, and failure calls showError so the view can offer a retry.
 */
package com.melvetro.egyouth.photos;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.photos.model.Photos;

public class PhotosFragmentPresenter extends BaseFragmentPresenter {

    private PhotosView photosView;

    public PhotosFragmentPresenter(PhotosView photosView) {
        this.photosView = photosView;
    }

    public void getPhotos() {
        photosView.showLoading();
        ApiManager.getInstance().getPhotos(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                photosView.hideLoading();
                photosView.setPhotos(((Photos) response).getUrls());
            }

            @Override
            public void onError(String error) {
                photosView.hideLoading();
                photosView.showError();
            }
        });
    }

}
