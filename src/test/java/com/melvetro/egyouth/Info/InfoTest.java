/*
 * Opens the info section from the drawer and waits for its address, email and about texts. It then
 * reaches the map fragment nested in the info fragment's child fragment manager and checks the
 * map's one marker and its camera target.
 */
package com.melvetro.egyouth.Info;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void showsTheInfoAndTheMapAtInfoPresentersPoint() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_info);
        View content = activity.findViewById(R.id.main_container);
        await(content, "Address");
        await(content, "forum@egyouth.example");
        await(content, "About");

        Fragment info = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        SupportMapFragment map = (SupportMapFragment) info.getChildFragmentManager().findFragmentById(R.id.mapContainerFrameLayout);
        List<GoogleMap> maps = new ArrayList<>();
        // maps.get(0) is read on the next line without waiting, so the map callback must run
        // synchronously here, or the get throws IndexOutOfBoundsException.
        map.getMapAsync(maps::add);
        GoogleMap googleMap = maps.get(0);
        assertEquals(1, googleMap.getMarkers().size());
        // A delta of 0 demands that the marker and the camera hold exactly the presenter's
        // coordinates.
        assertEquals(27.941890, googleMap.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals(34.371258, googleMap.getCameraPosition().target.longitude, 0);
        assertEquals(27.941890, googleMap.getCameraPosition().target.latitude, 0);
    }
}
