// Stand-in for the YouTube Android Player API: fills a thumbnail view. Setting a video shows its
// id as the view's text instead of fetching an image.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView thumbnailView;

    YouTubeThumbnailLoader(YouTubeThumbnailView thumbnailView) {
        this.thumbnailView = thumbnailView;
    }

    public void setVideo(String videoId) {
        thumbnailView.setText(videoId);
    }
}
