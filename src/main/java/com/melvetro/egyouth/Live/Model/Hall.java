package com.melvetro.egyouth.Live.Model;

import java.util.ArrayList;

/**
 * A live hall. feeds is filled by hallDetails/{hallId}.
 */
public class Hall {
    private int id;
    private String name;
    private ArrayList<LiveFeed> feeds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<LiveFeed> getFeeds() {
        return feeds;
    }
}
