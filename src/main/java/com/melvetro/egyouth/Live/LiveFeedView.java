/*
 * View that swaps child fragments in the live section, optionally onto the back stack.
 */
package com.melvetro.egyouth.Live;

import android.app.Fragment;

import com.melvetro.egyouth.Base.BaseView;

public interface LiveFeedView extends BaseView {
    public void replaceFragment(Fragment fragment, boolean addToBackStack);
}
