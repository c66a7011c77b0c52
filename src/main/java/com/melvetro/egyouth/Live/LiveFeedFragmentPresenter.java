/*
 * Holds only its view; constructing it puts a new halls list in the view's container without a
 * back-stack entry.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Base.BaseFragmentPresenter;

public class LiveFeedFragmentPresenter extends BaseFragmentPresenter{
    private LiveFeedView liveFeedView;

    public LiveFeedFragmentPresenter(LiveFeedView liveFeedView) {
        this.liveFeedView = liveFeedView;
        this.liveFeedView.replaceFragment(new HallsFragment(), false);
    }
}
