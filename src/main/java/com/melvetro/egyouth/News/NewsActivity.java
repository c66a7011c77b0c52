/*
 * Hosts NewsFragment, added through replaceFragment on a first launch only.
 */
package com.melvetro.egyouth.News;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the news section on its own.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the bundle is non-null and the earlier fragment is restored rather than
        // duplicated.
        if (savedInstanceState == null) {
            replaceFragment(new NewsFragment());
        }
    }
}
