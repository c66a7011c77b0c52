/*
 * Loads the info record for the device's current language and hands it to the view. Loading is
 * shown first and hidden on both success and failure. Only the first element of the returned list
 * is used.
 */
package com.melvetro.egyouth.Info;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Info.Model.Info;

import java.util.List;

public class InfoPresenter extends BaseFragmentPresenter {
    private InfoView infoView;

    InfoPresenter(InfoView infoView){
        this.infoView = infoView;
    }

    public void getInfo(){
        infoView.showLoading();
        ApiManager.getInstance().getInfo(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // Assumes the response is a non-empty List<Info>; an empty list throws
                // IndexOutOfBoundsException here.
                Info info = ((List<Info>)response).get(0);
                // The map position is fixed, not taken from the response
                info.setLatitude(27.941890);
                info.setLongitude(34.371258);
                infoView.setInfo(info);
                // The view is filled before loading is hidden; on error the order is reversed, so
                // the refresh view appears after loading is gone.
                infoView.hideLoading();
            }

            @Override
            public void onError(String error) {
                infoView.hideLoading();
                infoView.showError();
            }
        }, infoView.getAttachedActivity().getResources().getConfiguration().locale.getLanguage());
    }
}
