/*
 * Fetches a hall's details by id and passes its feeds to the view. Before that, every video id
 * containing "v=" is reduced to the text that follows the first "v=". Loading is shown before the
 * request and hidden after it.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Base.BaseFragmentPresenter;
import com.melvetro.egyouth.Live.Model.Hall;
import com.melvetro.egyouth.Live.Model.LiveFeed;

import java.util.ArrayList;

public class LiveFeedDetailsPresenter extends BaseFragmentPresenter {
    private LiveFeedDetailsView liveFeedDetailsView;

    public LiveFeedDetailsPresenter(LiveFeedDetailsView liveFeedDetailsView) {
        this.liveFeedDetailsView = liveFeedDetailsView;
    }

    /**
     * Loads a hall's details and passes its feeds to the view.
     */
    public void getLiveFeed(int hallId){
        liveFeedDetailsView.showLoading();
        ApiManager.getInstance().getHallDetails(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is cast to Hall; the feeds are changed in place before the view
                // sees them.
                ArrayList<LiveFeed> feeds = ((Hall)response).getFeeds();
                for (LiveFeed feed : feeds) {
                    if (feed.getVideoId() != null && feed.getVideoId().contains("v=")) {
                        // For example, "watch?v=abc12&t=30" becomes "abc12&t=30": only the text
                        // between the first and second "v=" is kept, and trailing parameters stay
                        // in it.
                        feed.setVideoId(feed.getVideoId().split("v=")[1]);
                    }
                }
                // An empty list is still passed on; the view decides what to do with it.
                liveFeedDetailsView.setLiveFeedList(feeds);
                liveFeedDetailsView.hideLoading();
            }

            @Override
            public void onError(String error) {
                liveFeedDetailsView.hideLoading();
                liveFeedDetailsView.showError();
            }
        }, hallId);
    }
}
