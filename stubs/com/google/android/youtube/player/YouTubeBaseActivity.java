// Stand-in for the YouTube Android Player API: the base activity that hosts YouTube views. It adds
// nothing to a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
