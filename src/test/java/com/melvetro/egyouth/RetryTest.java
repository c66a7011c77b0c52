/*
 * With a server that refuses every request, each listed drawer section must show the retry text,
 * and so must the live feed activity. Each openSection call builds a fresh MainActivity, so the
 * sections are checked one at a time.
 */
package com.melvetro.egyouth;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static org.robolectric.Shadows.shadowOf;

import com.melvetro.egyouth.Live.LiveFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryTest {

    @Test
    public void eachSectionShowsItsRetryViewWhenTheServerRefuses() throws Exception {
        serve("api.json", "another password");
        for (int id : new int[] {R.id.nav_news, R.id.nav_info, R.id.nav_press, R.id.nav_photos, R.id.nav_videos}) {
            await(openSection(id).findViewById(R.id.main_container), "Could not load. Tap to retry");
        }
        // The live feed runs in its own activity built from the section's intent, so its text is
        // awaited in that activity's decor view, not in MainActivity's container.
        LiveFeedActivity live = Robolectric.buildActivity(LiveFeedActivity.class,
                shadowOf(openSection(R.id.nav_live_feed)).getNextStartedActivity()).setup().get();
        await(live.getWindow().getDecorView(), "Could not load. Tap to retry");
    }
}
