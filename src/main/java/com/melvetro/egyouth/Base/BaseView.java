/*
 * Calls a presenter makes on its view for loading, errors and context.
 */
package com.melvetro.egyouth.Base;

import android.app.Activity;

public interface BaseView {
    void showError();
    void showLoading();
    void hideLoading();

    Activity getAttachedActivity();
}
