/*
 * Opens the videos section and waits for a title and a video id. It then taps a video and checks
 * that the started intent carries that video's id.
 */
package com.melvetro.egyouth.videos;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void listShowsEachVideoAndATapPlaysItsCutId() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_videos);
        View content = activity.findViewById(R.id.main_container);
        await(content, "Video Two");
        // The id shown for each video is cut from its URL, and the tap must send that same cut id
        // as "video_id".
        await(content, "vid1");

        tap(content, "Video One");
        assertEquals("vid1", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));
    }
}
