package com.melvetro.egyouth.videos;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the videos section on its own. VideosFragment is a platform fragment, so it goes through
 * the platform FragmentManager.
 */
public class VideosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new VideosFragment()).commit();
        }
    }
}
