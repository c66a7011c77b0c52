package com.melvetro.egyouth.Agenda.Model;

import java.util.ArrayList;

/**
 * Body of the day/{slug} request: the halls used on that day.
 */
public class Halls {
    private ArrayList<Hall> hallList;

    public ArrayList<Hall> getHallList() {
        return hallList;
    }
}
