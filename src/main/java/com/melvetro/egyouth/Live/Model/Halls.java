package com.melvetro.egyouth.Live.Model;

import java.util.ArrayList;

/**
 * Body of the allHalls request: the live halls.
 */
public class Halls {
    private ArrayList<Hall> hallList;

    public ArrayList<Hall> getHallList() {
        return hallList;
    }
}
