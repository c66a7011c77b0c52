/*
 * One hall from the Halls list, holding its slug and name.
 */
package com.melvetro.egyouth.Agenda.Model;

public class Hall {
    private String slug;
    private String name;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }
}
