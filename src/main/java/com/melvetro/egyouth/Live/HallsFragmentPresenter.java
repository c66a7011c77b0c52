/*
 * Fetches the live halls and passes the list to the view, with showLoading before the request and
 * hideLoading after it. On error, loading is hidden before the refresh option is shown.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Live.Model.Halls;

public class HallsFragmentPresenter extends BaseFragmentPresenter {
    private HallsView hallsView;

    public HallsFragmentPresenter(HallsView hallsView){
        this.hallsView = hallsView;
    }

    public void getHalls(){
        hallsView.showLoading();
        ApiManager.getInstance().getLiveHalls(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is cast to Halls; the list reaches the view before loading is
                // hidden.
                hallsView.setHalls(((Halls)response).getHallList());
                hallsView.hideLoading();
            }

            @Override
            public void onError(String error) {
                hallsView.hideLoading();
                hallsView.showError();
            }
        });
    }
}
