/*
 * Requests the halls of one day by its slug through ApiManager, sending the language code of the
 * view's activity locale. On success it unwraps the Halls response, passes its list to the view
 * and then hides loading; on error it hides loading first and then calls showError.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Halls;
import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;

public class HallsFragmentPresenter extends BaseFragmentPresenter {
    private HallsView hallsView;

    public HallsFragmentPresenter (HallsView hallsView) {
        this.hallsView = hallsView;
    }

    public void getHalls(String slug) {
        hallsView.showLoading();
        ApiManager.getInstance().getHalls(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                hallsView.setHalls(((Halls)response).getHallList());
                hallsView.hideLoading();
            }

            @Override
            public void onError(String error) {
                hallsView.hideLoading();
                hallsView.showError();
            }
        }, hallsView.getAttachedActivity()
                .getResources().getConfiguration().locale.getLanguage(), slug);
    }
}
