/*
 * Holds the photo URLs as one list of strings, returned without a copy.
 */
package com.melvetro.egyouth.photos.model;

import java.util.ArrayList;

public class Photos {
    private ArrayList<String> urls;

    public ArrayList<String> getUrls() {
        return urls;
    }
}
