/*
 * Fills the screen with a YouTubePlayerView built in code, initializes it with the app's YouTube
 * key and, once ready, loads SplashActivity.introVideoID. Three player outcomes end the screen:
 * the video ending, a playback error or a failed initialization. Each goes through openMain, which
 * starts MainActivity and finishes this activity, so a player problem never leaves the user stuck
 * on a blank intro.
 */
package com.melvetro.egyouth.SplashVideo;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.Splash.SplashActivity;

/**
 * Plays the intro video that SplashActivity found, then opens the main screen. A player that
 * cannot start or play opens the main screen at once.
 */
public class SplashVideoActivity extends YouTubeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // YouTubePlayerView works only inside a YouTubeBaseActivity, which is why this class
        // extends it.
        YouTubePlayerView youTubePlayerView = new YouTubePlayerView(this);
        setContentView(youTubePlayerView);

        youTubePlayerView.initialize(getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The listener is set before loadVideo so that an error during loading still
                // reaches onError.
                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onVideoEnded() {
                        openMain();
                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                        openMain();
                    }
                });
                // loadVideo starts playback on its own, so onVideoEnded follows without any tap.
                youTubePlayer.loadVideo(SplashActivity.introVideoID);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the intro from the back stack, so Back from the main screen does not
        // replay it.
        finish();
    }
}
