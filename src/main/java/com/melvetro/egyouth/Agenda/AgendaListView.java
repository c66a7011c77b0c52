/*
 * Lets AgendaListPresenter hand the loaded days to AgendaListFragment, alongside the BaseView
 * calls.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Agenda;
import com.melvetro.egyouth.Base.BaseView;

import java.util.ArrayList;

public interface AgendaListView extends BaseView {
    void setAgendaList(ArrayList<Agenda> agendaList);
}
