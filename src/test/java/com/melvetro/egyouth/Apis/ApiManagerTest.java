/*
 * Checks ApiManager against the local API server that TestApp.serve starts with a data file. Each
 * test calls one ApiManager method with the shared callback, then runs the main looper through
 * waitFor until that callback records a result or an error. The callback keeps results and errors
 * in two lists and notes whether onSuccess ran on the main looper. Tests read these only after the
 * wait returns.
 */
package com.melvetro.egyouth.Apis;

import static com.melvetro.egyouth.TestApp.serve;
import static com.melvetro.egyouth.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.melvetro.egyouth.Info.Model.Info;
import com.melvetro.egyouth.News.Model.News;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    /**
     * Filled in the order the answers arrive, so index 0 holds the first request's answer.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private boolean onMainThread;

    private final ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(Object object) {
            // Recorded on each success. The first test asserts it is true, so a result delivered
            // on a worker thread fails that test.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            results.add(object);
        }

        @Override
        public void onError(String error) {
            // String.valueOf turns a null message into "null", so an error without a message still
            // counts toward awaitOne.
            errors.add(String.valueOf(error));
        }
    };

    private void awaitOne() throws InterruptedException {
        // Returns on the first callback of either kind. A test that sends a second request must
        // wait on its own condition, as the language test does with results.size() == 2.
        waitFor(() -> results.size() + errors.size() > 0);
    }

    @Test
    public void parsedResultReachesOnSuccessOnTheMainThread() throws Exception {
        serve("api.json");
        ApiManager.getInstance().getNews(callback);
        awaitOne();
        assertTrue(onMainThread);
        ArrayList<News> news = (ArrayList<News>) results.get(0);
        assertEquals("News B", news.get(1).getTitle());
        assertEquals("01 January 1970", news.get(0).getPublishTime());
    }

    @Test
    public void languageIsNarrowedToArabicOrEnglish() throws Exception {
        serve("api.json");
        // With "fr" the first answer must hold the English address, and the second, with "ar", the
        // Arabic one.
        ApiManager.getInstance().getInfo(callback, "fr");
        awaitOne();
        ApiManager.getInstance().getInfo(callback, "ar");
        waitFor(() -> results.size() == 2);
        assertEquals("Address", ((List<Info>) results.get(0)).get(0).getAddress());
        assertEquals("العنوان", ((List<Info>) results.get(1)).get(0).getAddress());
    }

    @Test
    public void emptyHomeImageListEndsInOnError() throws Exception {
        serve("empty.json");
        ApiManager.getInstance().getHomeImage(callback);
        awaitOne();
        assertEquals(1, errors.size());
    }

    @Test
    public void refusedRequestEndsInOnError() throws Exception {
        // With a wrong password the server answers 401 to every request, so only onError may run.
        serve("api.json", "another password");
        ApiManager.getInstance().getHomeVideo(callback);
        awaitOne();
        assertEquals(0, results.size());
        assertNotNull(errors.get(0));
    }
}
