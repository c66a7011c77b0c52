/*
 * Hosts AgendaFragment, added through BaseActivity's replaceFragment on a first launch only, never
 * on recreation.
 */
package com.melvetro.egyouth.Agenda;

import android.os.Bundle;

import com.melvetro.egyouth.Base.BaseActivity;

/**
 * Shows the agenda section on its own.
 */
public class AgendaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated and the framework restores the
        // fragment already shown.
        if (savedInstanceState == null) {
            replaceFragment(new AgendaFragment());
        }
    }
}
