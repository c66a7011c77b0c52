/*
 * Hosts InfoFragment, added through replaceFragment only when the activity starts fresh.
 */
package com.melvetro.egyouth.Info;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the info section on its own.
 */
public class InfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means recreation, when the fragment shown before is restored.
        if (savedInstanceState == null) {
            replaceFragment(new InfoFragment());
        }
    }
}
