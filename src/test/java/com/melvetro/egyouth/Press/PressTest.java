/*
 * Opens the press section and waits for an item's date. It then taps an item and checks the
 * ACTION_VIEW intent that the tap starts.
 */
package com.melvetro.egyouth.Press;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PressTest {

    @Test
    public void listShowsEachItemAndATapOpensItsDocumentInTheViewer() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_press);
        View content = activity.findViewById(R.id.main_container);
        await(content, "01 January 1970");

        tap(content, "Press A");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://docs.google.com/gview?embedded=true&url=http%3A%2F%2Flocalhost%2Ft%2Fp.pdf", intent.getDataString());
    }
}
