package com.melvetro.egyouth.videos.model;

public class Video {
    /**
     * A YouTube link as received; VideosFragmentPresenter replaces it with the bare video id.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
