/*
 * Handles start-screen actions for a StartView: register opens MainActivity, using the view's
 * attached activity both as the Intent context and as the launcher.
 */
package com.melvetro.egyouth.Start;

import android.content.Intent;

import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Main.MainActivity;

public class StartPresenter extends BaseFragmentPresenter  {

    private StartView startView;

    StartPresenter(StartView startView) {
        this.startView = startView;
    }

    public void login() {

    }

    public void register() {

        startView.getAttachedActivity().startActivity(new Intent(startView.getAttachedActivity(), MainActivity.class));
    }
}
