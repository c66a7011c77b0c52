/*
 * View side of the halls list; it receives each list of halls that loads.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.Live.Model.Hall;

import java.util.ArrayList;

public interface HallsView extends BaseView {
    void setHalls(ArrayList<Hall> halls);
}
