/*
 * Hosts PhotosFragment, added through replaceFragment only on a first launch, never on recreation.
 */
package com.melvetro.egyouth.photos;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the photos section on its own.
 */
public class PhotosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the framework restores the fragment already shown.
        if (savedInstanceState == null) {
            replaceFragment(new PhotosFragment());
        }
    }
}
