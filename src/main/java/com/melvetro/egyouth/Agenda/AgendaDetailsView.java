/*
 * Contract that AgendaDetailsFragment fulfils so the presenter and the list adapter can deliver
 * events, open a PDF link and show speaker names.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Event;
import com.melvetro.egyouth.Base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface AgendaDetailsView extends BaseView {
    void setAgendaDetails(ArrayList<Event> eventList);

    void openPDFLink(String pdfLink);

    void showSpeakers(List<String> speakers);

}
