package com.melvetro.egyouth;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Main.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared test helper: the stand-in API server with a test's own data, and the main looper. */
public final class TestApp {
    private static ApiServer server;

    /** Serves src/test/resources/data with the app's credentials and points ApiManager at it. */
    public static void serve(String data) throws Exception {
        serve(data, ApiManager.PASSWORD);
    }

    /** With another password the server refuses every request of the app. */
    public static void serve(String data, String password) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ApiServer(ApiManager.USERNAME, password, new File("src/test/resources/" + data));
        server.start(0);
        System.setProperty("egyouth.baseUrl", server.getBaseUrl());
        System.setProperty("firebase.database.file", "src/test/resources/firebase.json");
        Field instance = ApiManager.class.getDeclaredField("apiManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the drawer's slide, which Robolectric does not draw, until it is open or closed. */
    public static void settle(DrawerLayout drawer, boolean open) throws InterruptedException {
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** MainActivity with the drawer section chosen as a user does. */
    public static MainActivity openSection(int id) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown TextView under view whose text is text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until text shows under view, then returns its view. */
    public static TextView await(View view, String text) throws InterruptedException {
        waitFor(() -> find(view, text) != null);
        return find(view, text);
    }

    /** Taps the row that shows text: the nearest clickable view around it. */
    public static void tap(View view, String text) throws InterruptedException {
        View row = await(view, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
