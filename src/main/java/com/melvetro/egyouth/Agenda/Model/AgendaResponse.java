package com.melvetro.egyouth.Agenda.Model;

import java.util.ArrayList;

/**
 * Body of the agenda request: the list of agenda days.
 */
public class AgendaResponse {
    private ArrayList<Agenda> agenda;

    public ArrayList<Agenda> getAgenda() {
        return agenda;
    }
}
