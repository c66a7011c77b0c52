package com.melvetro.egyouth.Live;

import android.app.Fragment;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;

/**
 * Hosts LiveFeedFragment through the platform FragmentManager; the player views of its feed rows
 * need a YouTubeBaseActivity.
 */
public class LiveFeedActivity extends YouTubeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new LiveFeedFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // A hall's feeds sit on LiveFeedFragment's inner back stack: Back returns to the halls
        // first, as MainActivity does for its sections, then leaves.
        Fragment liveFeedFragment = getFragmentManager().findFragmentById(android.R.id.content);
        if (liveFeedFragment != null && liveFeedFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            liveFeedFragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
