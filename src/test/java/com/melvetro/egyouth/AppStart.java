/*
 * Starts the local API server on a free port with the sample data and points the app at it through
 * system properties. It then launches SplashActivity under Robolectric and follows each activity
 * it starts until MainActivity is reached. Once the dashboard text has loaded, it prints the
 * drawer state, the drawer sections and every shown text in the main container. If the section
 * system property is given, it chooses that section, taps each text in the tap property, and
 * prints the screen or dialog that results, along with any activity that was opened.
 */
package com.melvetro.egyouth;

import static com.melvetro.egyouth.TestApp.tap;
import static com.melvetro.egyouth.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Live.LiveFeedActivity;
import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.Splash.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command (not part of the tests): the stand-in API server on 127.0.0.1 with its
 * sample data, then SplashActivity under Robolectric, following each screen that it opens, and
 * what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiManager.USERNAME, ApiManager.PASSWORD, new File("stubs/api-data.json"));
        server.start(0);
        // The base URL is only known after start(0) has bound a port, so the property is set after
        // start.
        System.setProperty("egyouth.baseUrl", server.getBaseUrl());
        System.setProperty("firebase.database.file", "stubs/firebase-data.json");
        System.out.println("API stand-in at " + server.getBaseUrl());

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each turn waits for the current activity to start another one, then builds that activity
        // from its intent. The loop ends at the first MainActivity, and waitFor throws after ten
        // seconds if a screen never moves on.
        while (!(activity instanceof MainActivity)) {
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            final Activity current = activity;
            waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(current).getNextStartedActivity();
            // Class.forName on the intent's component name rebuilds whichever screen was started.
            // Passing the intent lets its extras reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        final View dashboard = activity.findViewById(R.id.dashboardTextView);
        // If the layout has no dashboard view, the null check keeps returning false, so the wait
        // ends in waitFor's timeout rather than a NullPointerException.
        waitFor(() -> dashboard != null && ((TextView) dashboard).length() > 0);

        System.out.println("Screen: MainActivity, drawer open: "
                + ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  drawer section: " + menu.getItem(i).getTitle());
        }
        print(activity.findViewById(R.id.main_container));

        // -Dsection=News -Dtap="News A,..." choose a drawer section, then tap what it shows.
        String section = System.getProperty("section");
        if (section != null) {
            // Every item whose title equals the section text is performed, so two items with the
            // same title would both act.
            for (int i = 0; i < menu.size(); i++) {
                if (section.equals(menu.getItem(i).getTitle().toString())) {
                    menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                }
            }
            View screen = activity.findViewById(R.id.main_container);
            // A section that opens its own activity, such as the live feed, leaves a started
            // intent. That activity's decor view then becomes the screen to tap and print, in
            // place of the main container.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                screen = Robolectric.buildActivity(LiveFeedActivity.class, started).setup().get().getWindow().getDecorView();
            }
            // When no tap property is set, the default empty string splits into one empty entry,
            // which the isEmpty check skips.
            for (String text : System.getProperty("tap", "").split(",")) {
                if (!text.isEmpty()) {
                    System.out.println("Tap: " + text);
                    tap(screen, text);
                }
            }
            // waitFor keeps running the main looper for these two seconds, so work started by the
            // taps can finish before anything is printed.
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end);
            System.out.println("Screen: " + section);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that is still showing is printed in place of the screen beneath it.
            print(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null) {
                System.out.println("Opens: " + opened + " " + opened.getExtras());
            }
        }
        server.stop();
    }

    /**
     * Walks the views depth first and prints the text of each shown TextView. Hidden TextViews and
     * views of other kinds print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  shows: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
