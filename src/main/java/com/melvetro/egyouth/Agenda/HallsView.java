/*
 * Receives the hall list that HallsFragmentPresenter loads for the selected day.
 */
package com.melvetro.egyouth.Agenda;

import com.melvetro.egyouth.Agenda.Model.Hall;
import com.melvetro.egyouth.Base.BaseView;

import java.util.ArrayList;

public interface HallsView extends BaseView {
    void setHalls(ArrayList<Hall> halls);
}
