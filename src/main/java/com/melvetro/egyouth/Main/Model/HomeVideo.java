package com.melvetro.egyouth.Main.Model;

public class HomeVideo {
    private String videoName;
    /**
     * A YouTube watch link; callers take the id after "=".
     */
    private String videoUrl;

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
