/*
 * Fetches press items through the ApiManager singleton and reports to the PressView. It calls
 * showLoading before the request. On success it calls hideLoading before setPressList, the reverse
 * of the news presenter's order; on error it calls hideLoading and then showError.
 */
package com.melvetro.egyouth.Press;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Press.Model.PressItem;

import java.util.ArrayList;

public class PressPresenter extends BaseFragmentPresenter {

    private PressView pressView;

    public PressPresenter(PressView pressView) {
        this.pressView = pressView;
    }


    public void getPress() {
        pressView.showLoading();
        ApiManager.getInstance().getPress(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                pressView.hideLoading();
                // Only the ArrayList type is checked by this cast. The element type is not checked
                // until items are read as PressItem.
                pressView.setPressList((ArrayList<PressItem>) response);
            }

            @Override
            public void onError(String error) {
                pressView.hideLoading();
                pressView.showError();
            }
        });
    }
}
