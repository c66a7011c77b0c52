/*
 * Follows SplashActivity's choice of the next screen. On a first launch with a usable intro video
 * it opens SplashVideoActivity, which then opens MainActivity. Without a video id, with the "skip"
 * preference set, or with refused requests, it goes straight to MainActivity. next waits for a
 * started intent, asserts that the launching screen is finishing, and returns that intent.
 */
package com.melvetro.egyouth.Splash;

import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.SplashVideo.SplashVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static Intent next(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Each hand-over must also finish the screen that made it.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String launch() throws InterruptedException {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName();
    }

    @Test
    public void firstLaunchPlaysTheIntroVideoThenOpensMain() throws Exception {
        serve("api.json");
        Intent intent = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(SplashVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The static introVideoID must hold the id taken from the served intro video.
        assertEquals("intro1", SplashActivity.introVideoID);

        SplashVideoActivity video = Robolectric.buildActivity(SplashVideoActivity.class, intent).setup().get();
        // The first child of the content view shows the video id as text in this run.
        assertEquals("intro1", ((TextView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0)).getText());
        assertEquals(MainActivity.class.getName(), next(video).getComponent().getClassName());
    }

    @Test
    public void firstLaunchWithNoIdInTheVideoUrlOpensMainAndKeepsTheIntroForLater() throws Exception {
        serve("noid.json");
        // noid.json serves a video URL without an id, and the splash then opens MainActivity
        // directly.
        assertEquals(MainActivity.class.getName(), launch());
        // "skip" stays false, so a later launch tries the intro again.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("skip", false));
    }

    @Test
    public void laterLaunchOrFailedRequestOpensMain() throws Exception {
        serve("api.json");
        // apply() updates the in-memory preferences at once, so the splash built next already sees
        // "skip".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("skip", true).apply();
        assertEquals(MainActivity.class.getName(), launch());

        // Clearing the preferences removes "skip", so the second launch counts as a first launch
        // again. With requests refused it must still end in MainActivity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().apply();
        serve("api.json", "another password");
        assertEquals(MainActivity.class.getName(), launch());
    }
}
