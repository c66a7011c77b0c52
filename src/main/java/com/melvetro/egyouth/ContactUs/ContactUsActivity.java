/*
 * Hosts ContactUsFragment, added with replaceFragment only on a first launch so a recreation does
 * not stack a second copy.
 */
package com.melvetro.egyouth.ContactUs;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the contact us section on its own.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the bundle is non-null and the fragment shown before is restored instead.
        if (savedInstanceState == null) {
            replaceFragment(new ContactUsFragment());
        }
    }
}
