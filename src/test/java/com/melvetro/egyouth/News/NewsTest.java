/*
 * Opens the news section from the drawer, then follows a list item into its details and back
 * again. It checks the title, the formatted date and the body loaded into the WebView. A second
 * test checks that NewsActivity shows the list on its own.
 */
package com.melvetro.egyouth.News;

import static com.melvetro.egyouth.TestApp.await;
import static com.melvetro.egyouth.TestApp.openSection;
import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.settle;
import static com.melvetro.egyouth.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void listThenDetailsThenBackToTheList() throws Exception {
        serve("api.json");
        MainActivity activity = openSection(R.id.nav_news);
        View content = activity.findViewById(R.id.main_container);
        await(content, "News B");
        // The list shows the same formatted publish time that ApiManagerTest expects from the
        // parsed news.
        await(content, "01 January 1970");

        tap(content, "News A");
        // The details title has the same text as the tapped row, so its view id is what tells the
        // details apart from the list.
        assertEquals(R.id.newsTitleTextView, await(content, "News A").getId());
        await(content, "01 January 1970");
        WebView body = content.findViewById(R.id.newsBodyWebView);
        // Unencoded, so "%", "#" and "é" reach the page as they are.
        assertEquals("<p>Body A: 100% #1 café</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
        assertEquals("UTF-8", shadowOf(body).getLastLoadDataWithBaseURL().encoding);

        // The drawer is closed first, because back with the drawer open only closes it, as
        // MainActivityTest shows. Only then does back return to the list.
        settle(activity.findViewById(R.id.drawer_layout), false);
        activity.onBackPressed();
        await(content, "News B");
    }

    @Test
    public void newsActivityShowsTheList() throws Exception {
        serve("api.json");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(activity.getWindow().getDecorView(), "News A");
    }
}
