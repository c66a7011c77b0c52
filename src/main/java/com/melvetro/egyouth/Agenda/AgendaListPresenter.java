/*
 * Fetches the agenda days through ApiManager, sending no language code, unlike the halls and
 * events presenters. On success it unwraps the AgendaResponse and passes its list to the view
 * before hiding loading; on error it hides loading and then shows the refresh view.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.AgendaResponse;
import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;

public class AgendaListPresenter extends BaseFragmentPresenter {
    private AgendaListView agendaListView;

    AgendaListPresenter(AgendaListView agendaListView) {
        this.agendaListView = agendaListView;
    }

    public void getAgendaList() {
        agendaListView.showLoading();
        ApiManager.getInstance().getAgenda(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // Here the list is set before loading is hidden, the reverse of the order in
                // AgendaDetailsPresenter.
                agendaListView.setAgendaList(((AgendaResponse)response).getAgenda());
                agendaListView.hideLoading();
            }

            @Override
            public void onError(String error) {
                agendaListView.hideLoading();
                agendaListView.showError();
            }
        });
    }
}
