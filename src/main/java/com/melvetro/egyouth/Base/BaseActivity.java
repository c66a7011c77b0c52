/*
 * Base activity that shows BaseFragment screens in the window's root content view through the
 * support fragment manager, and starts other activities from just their class.
 */
package com.melvetro.egyouth.Base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity implements BaseActivityView {
    /**
     * Puts the fragment into the activity's content view, in place of the one there.
     */
    @Override
    public void replaceFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public BaseFragment getCurrentFragment() {
        // Returns null when no fragment is in the content view; a fragment there that is not a
        // BaseFragment makes this cast throw ClassCastException.
        return (BaseFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Override
    public void startActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
