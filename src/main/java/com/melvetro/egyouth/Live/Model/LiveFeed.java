package com.melvetro.egyouth.Live.Model;

public class LiveFeed {
    private int id;
    private String title;
    private String description;
    /**
     * A YouTube link as received; LiveFeedDetailsPresenter replaces it with the bare video id.
     */
    private String videoId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
