/*
 * View side of hall details; it receives the hall's feeds after they load.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.Live.Model.LiveFeed;

import java.util.ArrayList;

public interface LiveFeedDetailsView extends BaseView {
    void setLiveFeedList(ArrayList<LiveFeed> liveFeedList);
}
