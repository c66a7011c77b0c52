/*
 * Static register screen: it only inflates fragment_register, with no presenter, requests or
 * listeners, and keeps BaseFragment's empty showError.
 */
package com.melvetro.egyouth.Register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.R;

public class RegisterFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_register, container, false);
    }
}
