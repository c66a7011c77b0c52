/*
 * Hosts PressFragment, added through replaceFragment only when the activity starts without saved
 * state.
 */
package com.melvetro.egyouth.Press;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the press section on its own.
 */
public class PressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means recreation, when the fragment shown before is restored.
        if (savedInstanceState == null) {
            replaceFragment(new PressFragment());
        }
    }
}
