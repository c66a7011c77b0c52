/*
 * One image entry, holding nothing but its image URL.
 */
package com.melvetro.egyouth.Main.Model;

public class HomeImage {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
