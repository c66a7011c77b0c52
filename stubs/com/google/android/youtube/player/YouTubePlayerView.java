// Stand-in for the YouTube Android Player API: an embedded player view that plays nothing. Its
// player shows the id of the cued or loaded video as the view's text, and a loaded video ends at
// once.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Succeeds at once, whatever the key, handing the listener a new player that was not restored.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new ViewPlayer(), false);
    }

    /**
     * Keeps its video as the view's text.
     */
    private class ViewPlayer implements YouTubePlayer {
        private PlayerStateChangeListener stateChangeListener;

        @Override
        public void cueVideo(String videoId) {
            setText(videoId);
        }

        @Override
        public void loadVideo(String videoId) {
            setText(videoId);
            // Nothing plays, so the video is over as soon as it is loaded.
            if (stateChangeListener != null) {
                stateChangeListener.onVideoEnded();
            }
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateChangeListener = listener;
        }
    }
}
