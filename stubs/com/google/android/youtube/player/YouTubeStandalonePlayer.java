// Stand-in for the YouTube Android Player API: builds the intent that opens a video in the
// standalone YouTube player. The intent carries the video id in the "video_id" extra.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {
    private static final String ACTION_START = "com.google.android.youtube.api.StandalonePlayerActivity.START";
    private static final String EXTRA_VIDEO_ID = "video_id";

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        Intent intent = new Intent(ACTION_START);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        return intent;
    }
}
