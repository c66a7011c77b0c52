package com.melvetro.egyouth.Live.Model;

/**
 * A live comment read from the realtime database, which fills the fields by name.
 */
public class Comment {
    private String time;
    private String comment;
    private String imageUrl;

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
