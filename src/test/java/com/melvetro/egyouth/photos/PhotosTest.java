/*
 * Opens the photos section and waits for the grid to hold three cells. It then checks that tapping
 * a cell shows the preview image and tapping the preview hides it again.
 */
package com.melvetro.egyouth.photos;

import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    @Test
    public void gridHoldsACellAPhotoAndATapShowsItUntilTappedAgain() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_photos);
        ViewGroup grid = activity.findViewById(R.id.photosGridView);
        // The grid holds one cell per photo, so this count follows the photos in api.json.
        waitFor(() -> grid.getChildCount() == 3);

        View preview = activity.findViewById(R.id.previewImageView);
        // The third cell is clicked directly, and the preview must be visible without running the
        // looper in between.
        grid.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        preview.performClick();
        assertEquals(View.GONE, preview.getVisibility());
    }
}
