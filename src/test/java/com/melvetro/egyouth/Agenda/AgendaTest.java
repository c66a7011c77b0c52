/*
 * Robolectric tests of the agenda section inside MainActivity, driven through the TestApp helpers
 * serve, openSection, tap, await and settle. They cover the day, hall and event flow with its
 * speakers dialog and file links, the events surviving a recreation with Back still returning to
 * the halls, and the retry view after a failed load.
 */
package com.melvetro.egyouth.Agenda;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.settle;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @Test
    public void aDayThenAHallShowsThatHallsEventsWithSpeakersAndFiles() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_agenda);
        View content = activity.findViewById(R.id.main_container);
        tap(content, "Day One");
        tap(content, "Hall One");
        // Talk and Panel are the hall's two events; the checks further down read them as rows 0
        // and 1.
        await(content, "Talk");
        await(content, "Panel");
        // The events request asked for the day by its slug.
        await(content, "d1");

        tap(content, "Speakers");
        // The speakers tap opens a dialog, so its list is found through the latest dialog rather
        // than the activity.
        ListView speakers = ShadowDialog.getLatestDialog().findViewById(R.id.speakersList);
        assertEquals(2, speakers.getAdapter().getCount());
        // SpeakersAdapter's getItem is indexed by position, so Bob is the second speaker of the
        // first event.
        assertEquals("Bob", speakers.getAdapter().getItem(1));
        // Closed before going on, so the dialog is not left open over the file tap.
        ShadowDialog.getLatestDialog().dismiss();

        // Only the first event has a file: the second hides its file row.
        tap(content, "File");
        // The file tap is expected to start an ACTION_VIEW intent on the event's fileLink rather
        // than open the file in the app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/t/talk.pdf", intent.getDataString());
        RecyclerView events = content.findViewById(R.id.agendaRecyclerView);
        // Rows are read by child index, so row 0 is Talk and row 1 is Panel.
        assertEquals(View.VISIBLE, events.getChildAt(0).findViewById(R.id.agendaFileLayout).getVisibility());
        assertEquals(View.GONE, events.getChildAt(1).findViewById(R.id.agendaFileLayout).getVisibility());
    }

    @Test
    public void aHallsEventsStayAfterRotationAndBackStillReturnsToTheHalls() throws Exception {
        serve("api.json");
        // Built by hand instead of with openSection, because recreate needs the
        // ActivityController.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) controller.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_agenda, 0);
        tap(controller.get().findViewById(R.id.main_container), "Day One");
        tap(controller.get().findViewById(R.id.main_container), "Hall One");
        await(controller.get().findViewById(R.id.main_container), "Talk");

        // recreate destroys and rebuilds the activity with its saved state, the path on which the
        // savedInstanceState checks skip adding new fragments.
        controller.recreate();
        // controller.get() now returns the new instance, so views are looked up again.
        MainActivity activity = controller.get();
        View content = activity.findViewById(R.id.main_container);
        await(content, "Talk");
        // The dashboard stays away from the restored section.
        assertNull(activity.getFragmentManager().findFragmentById(R.id.main_container));

        // The first Back runs with the drawer settled open and the second with it settled closed;
        // only the second should pop the hall's events and bring back Hall One.
        settle(activity.findViewById(R.id.drawer_layout), true);
        activity.onBackPressed();
        settle(activity.findViewById(R.id.drawer_layout), false);
        activity.onBackPressed();
        await(content, "Hall One");
    }

    @Test
    public void aFailedRequestShowsTheRetryViewAndATapLoadsAgain() throws Exception {
        // Served with a password other than the app's basic auth credentials, so the first agenda
        // load fails and the retry view appears.
        serve("api.json", "another password");
        MainActivity activity = openSection(R.id.nav_agenda);
        View content = activity.findViewById(R.id.main_container);
        await(content, activity.getString(R.string.retry));

        // Serving again with the default setup lets the request started by the retry tap succeed,
        // and the day list appears with Day Two.
        serve("api.json");
        tap(content, activity.getString(R.string.retry));
        await(content, "Day Two");
    }
}
