package com.melvetro.egyouth.Base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

/**
 * Support-library fragment that the section screens extend. It gives them the loading dialog and
 * the attached activity; each screen overrides showError with its own retry view.
 */
public class BaseFragment extends Fragment implements BaseView {
    private ProgressDialog progressDialog;

    @Override
    public Activity getAttachedActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // As in MainFragment: a new dialog per call that only hideLoading closes.
        progressDialog = new ProgressDialog(getAttachedActivity());

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError() {

    }
}
