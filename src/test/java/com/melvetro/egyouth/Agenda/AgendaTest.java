package com.melvetro.egyouth.Agenda;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        await(content, "Talk");
        await(content, "Panel");
        // The events request asked for the day by its slug.
        await(content, "d1");

        tap(content, "Speakers");
        ListView speakers = ShadowDialog.getLatestDialog().findViewById(R.id.speakersList);
        assertEquals(2, speakers.getAdapter().getCount());
        assertEquals("Bob", speakers.getAdapter().getItem(1));
        ShadowDialog.getLatestDialog().dismiss();

        // Only the first event has a file: the second hides its file row.
        tap(content, "File");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/t/talk.pdf", intent.getDataString());
        RecyclerView events = content.findViewById(R.id.agendaRecyclerView);
        assertEquals(View.VISIBLE, events.getChildAt(0).findViewById(R.id.agendaFileLayout).getVisibility());
        assertEquals(View.GONE, events.getChildAt(1).findViewById(R.id.agendaFileLayout).getVisibility());
    }

    @Test
    public void aFailedRequestShowsTheRetryViewAndATapLoadsAgain() throws Exception {
        serve("api.json", "another password");
        MainActivity activity = openSection(R.id.nav_agenda);
        View content = activity.findViewById(R.id.main_container);
        await(content, activity.getString(R.string.retry));

        serve("api.json");
        tap(content, activity.getString(R.string.retry));
        await(content, "Day Two");
    }
}
