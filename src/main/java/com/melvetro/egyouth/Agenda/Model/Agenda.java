package com.melvetro.egyouth.Agenda.Model;

import java.io.Serializable;

/**
 * One agenda day. Serializable because the whole list travels in HallsFragment's arguments.
 */
public class Agenda implements Serializable {
    private String name;
    private String slug;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
