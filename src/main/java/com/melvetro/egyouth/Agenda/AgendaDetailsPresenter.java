/*
 * Loads the events of one hall on one day through ApiManager and hands the result to the view.
 * Loading is shown before the request and hidden on either outcome, then the view gets either the
 * event list or an error call. The language code of the attached activity's locale is sent along
 * with the hall and day slugs.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Event;
import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;

import java.util.ArrayList;

public class AgendaDetailsPresenter {
    private AgendaDetailsView agendaDetailsView;

    AgendaDetailsPresenter(AgendaDetailsView agendaDetailsView) {
        this.agendaDetailsView = agendaDetailsView;
    }

    public void getAgendaDetails(String hallSlug, String daySlug) {
        agendaDetailsView.showLoading();
        // The locale is read from the view's activity when the request starts, so
        // getAttachedActivity must not return null at that moment.
        ApiManager.getInstance().getEvents(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                agendaDetailsView.hideLoading();
                agendaDetailsView.setAgendaDetails((ArrayList<Event>) response);
            }

            @Override
            public void onError(String error) {
                agendaDetailsView.hideLoading();
                agendaDetailsView.showError();
            }
        }, agendaDetailsView.getAttachedActivity()
                .getResources().getConfiguration().locale.getLanguage(),
                hallSlug,daySlug);
    }
}
