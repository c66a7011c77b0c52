/*
 * Checks four things in MainActivity. The drawer opens at start and answers to its three controls
 * and to back. The dashboard's video thumbnail starts playback. A drawer section replaces the
 * previous one in the main container. The presenter maps each drawer id to its own activity.
 * Drawer moves are awaited with settle, because the slide does not run on its own here.
 */
package com.melvetro.egyouth.Main;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.find;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.melvetro.egyouth.Agenda.AgendaActivity;
import com.melvetro.egyouth.ContactUs.ContactUsActivity;
import com.melvetro.egyouth.Info.InfoActivity;
import com.melvetro.egyouth.Live.LiveFeedActivity;
import com.melvetro.egyouth.News.NewsActivity;
import com.melvetro.egyouth.Press.PressActivity;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.Register.RegisterActivity;
import com.melvetro.egyouth.photos.PhotosActivity;
import com.melvetro.egyouth.videos.VideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerOpensAtStartAndItsControlsAndBackWork() throws Exception {
        serve("api.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer must already be open after setup, so the first control tested is the one that
        // closes it.
        settle(drawer, true);

        activity.findViewById(R.id.drawerCloseImageView).performClick();
        settle(drawer, false);
        activity.findViewById(R.id.tv_open_menu).performClick();
        settle(drawer, true);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View menuIcon = null;
        // The toolbar's navigation button is found by type: the last ImageButton among its direct
        // children. If there is none, menuIcon stays null and performClick throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                menuIcon = toolbar.getChildAt(i);
            }
        }
        menuIcon.performClick();
        settle(drawer, false);
        menuIcon.performClick();
        settle(drawer, true);

        // The first back press only closes the open drawer and keeps the activity. The second,
        // with the drawer closed, finishes the activity.
        activity.onBackPressed();
        settle(drawer, false);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dashboardShowsTheHomeVideoAndATapPlaysIt() throws Exception {
        serve("api.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity.getWindow().getDecorView(), "Welcome");
        // The thumbnail's text is the home video's id, and the id check confirms that text belongs
        // to the YouTube thumbnail view.
        View thumbnail = await(activity.getWindow().getDecorView(), "intro1");
        assertEquals(R.id.youTubeThumbnailView, thumbnail.getId());

        thumbnail.performClick();
        // The tap must start playback with the same id under the "video_id" extra.
        assertEquals("intro1", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));
    }

    @Test
    public void aChosenSectionReplacesThePreviousOne() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_register);
        View content = activity.findViewById(R.id.main_container);
        await(content, "Register");
        // The platform FragmentManager must hold nothing in main_container, because sections go
        // through the support manager.
        assertNull(activity.getFragmentManager().findFragmentById(R.id.main_container));

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contact_us, 0);
        await(content, "Contact us");
        // find only returns views that are shown, so this passes whether the register screen was
        // removed or only hidden.
        assertNull(find(content, "Register"));
    }

    @Test
    public void presenterOpensEachSectionsOwnActivity() {
        // This test calls no serve and asserts only on started intents, never on loaded data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityPresenter presenter = new MainActivityPresenter(activity);
        // ids and activities are parallel arrays: entry i of one pairs with entry i of the other,
        // so both must change together.
        int[] ids = {R.id.nav_agenda, R.id.nav_info, R.id.nav_news, R.id.nav_register, R.id.nav_photos,
                R.id.nav_videos, R.id.nav_live_feed, R.id.nav_press, R.id.nav_contact_us};
        Class<?>[] activities = {AgendaActivity.class, InfoActivity.class, NewsActivity.class, RegisterActivity.class,
                PhotosActivity.class, VideosActivity.class, LiveFeedActivity.class, PressActivity.class, ContactUsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            presenter.onSectionSelected(ids[i]);
            // getNextStartedActivity removes the intent it returns, so each turn reads the start
            // caused by its own onSectionSelected call.
            assertEquals(activities[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
