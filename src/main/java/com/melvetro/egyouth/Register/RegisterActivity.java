/*
 * Hosts RegisterFragment, added through replaceFragment on a first launch only, so recreation does
 * not stack a duplicate.
 */
package com.melvetro.egyouth.Register;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the register section on its own.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the framework restores the fragment already shown.
        if (savedInstanceState == null) {
            replaceFragment(new RegisterFragment());
        }
    }
}
