/*
 * Navigation calls a child screen makes on its parent: open a day's halls by list position, or a
 * hall's events for one day.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Agenda;
import com.melvetro.egyouth.Agenda.Model.Hall;

import java.util.ArrayList;

public interface AgendaNavigatorInterface {
    void openAgenda(ArrayList<Agenda> agendaList, int index);

    void openHall(Hall hall, String day);

}
