/*
 * Drives LiveFeedActivity against the local server. The tests open a hall, play its video, read
 * its comments, go back, survive recreation and show the text for no halls. openLiveFeed reaches
 * the activity as a user would: it chooses the live feed section in MainActivity and builds the
 * activity from the intent that was started.
 */
package com.melvetro.egyouth.Live;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvetro.egyouth.Live.Model.Comment;
import com.melvetro.egyouth.Live.adapter.CommentsAdapter;
import com.melvetro.egyouth.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveFeedTest {

    /**
     * Building from the started intent, not a bare one, keeps whatever extras the section puts on
     * it.
     */
    private static LiveFeedActivity openLiveFeed() {
        return Robolectric.buildActivity(LiveFeedActivity.class,
                shadowOf(openSection(R.id.nav_live_feed)).getNextStartedActivity()).setup().get();
    }

    @Test
    public void hallsThenAHallsFeedsAndCommentsThenBack() throws Exception {
        serve("api.json");
        LiveFeedActivity activity = openLiveFeed();
        View content = activity.getWindow().getDecorView();
        tap(content, "Live Hall");
        await(content, "On stage");
        // The player shows the feed's video id as its text. The view id check confirms that this
        // text sits on the YouTube thumbnail and not on a plain row.
        View player = await(content, "live3");
        assertEquals(R.id.youTubeThumbnailView, player.getId());
        player.performClick();
        assertEquals("live3", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));

        // The comments of lifeevents-a2f40/3-7: the first feed's id, then the hall's.
        await(content, "Hello");
        CommentsAdapter comments = (CommentsAdapter) ((RecyclerView) content.findViewById(R.id.commentsRecyclerView)).getAdapter();
        // The comment list is read by reflection. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails there.
        Field list = CommentsAdapter.class.getDeclaredField("commentArrayList");
        list.setAccessible(true);
        // The first comment's image URL must reach the adapter exactly as served.
        assertEquals("http://localhost/t/c.jpg", ((List<Comment>) list.get(comments)).get(0).getImageUrl());

        // Back leaves the open hall and brings the hall list back into the same decor view.
        activity.onBackPressed();
        await(content, "Live Hall");
    }

    @Test
    public void aHallsFeedsStayAfterRotationAndBackStillReturnsToTheHalls() throws Exception {
        serve("api.json");
        // Built without the section's intent, so the activity is tested on its own.
        ActivityController<LiveFeedActivity> controller = Robolectric.buildActivity(LiveFeedActivity.class).setup();
        tap(controller.get().getWindow().getDecorView(), "Live Hall");
        await(controller.get().getWindow().getDecorView(), "On stage");

        // recreate() destroys and rebuilds the activity as a rotation does. The decor view is
        // fetched again because the old views belong to the destroyed instance.
        controller.recreate();
        View content = controller.get().getWindow().getDecorView();
        await(content, "On stage");
        // Back on the new instance must still lead to the hall list. The test fails if the open
        // hall is lost, or if it is kept without its way back.
        controller.get().onBackPressed();
        await(content, "Live Hall");
    }

    @Test
    public void noLiveHallsShowsTheEmptyText() throws Exception {
        serve("empty.json");
        LiveFeedActivity activity = openLiveFeed();
        // The expected text is read from the string resource, so the test follows any change to
        // its wording.
        await(activity.getWindow().getDecorView(), activity.getString(R.string.no_live_halls));
    }
}
