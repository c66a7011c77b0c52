package com.melvetro.egyouth.Base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity implements BaseActivityView {
    @Override
    public void replaceFragment(BaseFragment fragment) {

    }

    @Override
    public BaseFragment getCurrentFragment() {
        return null;
    }

    /**
     * Builds an explicit Intent from this activity to the given class and starts it.
     */
    @Override
    public void startActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
