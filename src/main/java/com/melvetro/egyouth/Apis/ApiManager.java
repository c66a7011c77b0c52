/*
 * Runs the backend requests declared in APIs and hands each result to an ApiCallback. A single
 * lazily created instance holds one Retrofit built on an OkHttp client with a
 * BasicAuthInterceptor. Every request method follows the same path: create the APIs
 * implementation, call one endpoint, run the request on RxJava's io scheduler, then deliver either
 * the parsed body to onSuccess or the throwable's message to onError on the Android main thread.
 * Calls return at once without waiting for the response, and this class stores no result, so each
 * call makes a new request.
 */
package com.melvetro.egyouth.Apis;

import com.melvetro.egyouth.Agenda.Model.AgendaResponse;
import com.melvetro.egyouth.Agenda.Model.Event;
import com.melvetro.egyouth.Agenda.Model.Halls;
import com.melvetro.egyouth.Info.Model.Info;
import com.melvetro.egyouth.Live.Model.Hall;
import com.melvetro.egyouth.Main.Model.HomeImage;
import com.melvetro.egyouth.Main.Model.HomeVideo;
import com.melvetro.egyouth.News.Model.News;
import com.melvetro.egyouth.Press.Model.PressItem;
import com.melvetro.egyouth.photos.model.Photos;
import com.melvetro.egyouth.videos.model.Video;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    public static final String USERNAME = "YOUR_API_USERNAME";
    public static final String PASSWORD = "YOUR_API_PASSWORD";
    public static final String BASE_URL = "https://api-host.example";
    /**
     * Built once in the constructor and shared by every request method; retrofit.create is called
     * on it per request to get an APIs implementation.
     */
    private Retrofit retrofit;

    /**
     * Holds the one instance returned by getInstance; null until the first call.
     */
    private static ApiManager apiManager;

    private ApiManager() {
        // Every request made through retrofit passes through BasicAuthInterceptor before it is
        // sent.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().addInterceptor(new BasicAuthInterceptor()).build();
        // Gson turns response bodies into the model types, and the RxJava2 adapter lets APIs
        // methods return Observables.
        // Runs and tests point the "egyouth.baseUrl" system property at the stand-in API server.
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("egyouth.baseUrl", BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized makes the null check and the creation atomic, so two threads calling this
     * together still get one instance and one Retrofit.
     */
    public static synchronized ApiManager getInstance() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    public void getNews(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<ArrayList<News>> observable = apis.getNews();

        // Here and in each method below, subscribeOn puts the HTTP call on an io thread and
        // observeOn moves results to the main thread. Their order does not matter, since
        // subscribeOn affects where the subscription starts and observeOn affects everything after
        // it. Both callbacks therefore run on the main thread and may touch views.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ArrayList<News>>() {
                    @Override
                    public void accept(ArrayList<News> newsList) throws Exception {
                        // Retrofit's Observable emits the body once and completes, so onSuccess
                        // runs at most once per call.
                        apiCallback.onSuccess(newsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace goes to standard error, while the callback receives only
                        // the message, which can be null when the throwable has none.
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the agenda as a single AgendaResponse and passes it to onSuccess unchanged.
     */
    public void getAgenda(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<AgendaResponse> observable = apis.getAgenda();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<AgendaResponse>() {
                    @Override
                    public void accept(AgendaResponse agenda) throws Exception {
                        apiCallback.onSuccess(agenda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches events for one hall and day; the two slugs fill the {hall_slug} and {day_slug} path
     * segments in that order, so swapping them requests a different URL.
     */
    public void getEvents(final ApiCallback apiCallback, String language, String hall_slug, String day_slug) {
        // Any language other than "ar" is sent as "en": "fr" becomes "en", "ar" stays, and a null
        // value is passed through unchanged.
        if (language != null && !language.equals("ar"))
            language = "en";
        APIs apis = retrofit.create(APIs.class);
        Observable<List<Event>> observable = apis.getEvents(language, hall_slug, day_slug);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Event>>() {
                    @Override
                    public void accept(List<Event> events) throws Exception {
                        // The result is handed over as a List<Event>; callers casting the Object
                        // should expect List, not necessarily ArrayList.
                        apiCallback.onSuccess(events);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches info entries with the language normalized as in getEvents: only "ar" or null pass
     * through, and everything else becomes "en".
     */
    public void getInfo(final ApiCallback apiCallback, String language) {
        if (language != null && !language.equals("ar"))
            language = "en";
        APIs apis = retrofit.create(APIs.class);
        Observable<List<Info>> observable = apis.getInfo(language);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Info>>() {
                    @Override
                    public void accept(List<Info> infoList) throws Exception {
                        apiCallback.onSuccess(infoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches press items with no language header and passes the List<PressItem> to onSuccess.
     */
    public void getPress(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<List<PressItem>> observable = apis.getPress();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<PressItem>>() {
                    @Override
                    public void accept(List<PressItem> pressList) throws Exception {
                        apiCallback.onSuccess(pressList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the halls for one day; day_slug fills {slug} in day/{slug}, and the result is the
     * Agenda package's Halls.
     */
    public void getHalls(final ApiCallback apiCallback, String language, String day_slug) {
        if (language != null && !language.equals("ar"))
            language = "en";
        APIs apis = retrofit.create(APIs.class);
        Observable<Halls> observable = apis.getHalls(language, day_slug);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Halls>() {
                    @Override
                    public void accept(Halls halls) throws Exception {
                        apiCallback.onSuccess(halls);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Requests the home images but reports only the first element as a HomeImage, not the list.
     */
    public void getHomeImage(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<List<HomeImage>> observable = apis.getHomeImage();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<HomeImage>>() {
                    @Override
                    public void accept(List<HomeImage> homeImages) throws Exception {
                        // On an empty list get(0) throws IndexOutOfBoundsException; RxJava's
                        // subscribe catches an exception thrown in the success consumer and passes
                        // it to the error consumer below, so the caller gets onError instead.
                        apiCallback.onSuccess(homeImages.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Like getHomeImage, reports only the first HomeVideo of the response list.
     */
    public void getHomeVideo(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<List<HomeVideo>> observable = apis.getHomeVideo();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<HomeVideo>>() {
                    @Override
                    public void accept(List<HomeVideo> homeVideos) throws Exception {
                        // An empty list takes the same path as in getHomeImage: get(0) throws and
                        // the error consumer reports it to onError.
                        apiCallback.onSuccess(homeVideos.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the photos as one Photos object, without a language header.
     */
    public void getPhotos(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<Photos> observable = apis.getPhotos();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Photos>() {
                    @Override
                    public void accept(Photos photos) throws Exception {
                        apiCallback.onSuccess(photos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches videos with the language normalized as in getEvents, so "de" is sent as "en" while
     * "ar" and null pass through.
     */
    public void getVideos(final ApiCallback apiCallback, String language) {
        if (language != null && !language.equals("ar"))
            language = "en";
        APIs apis = retrofit.create(APIs.class);
        Observable<ArrayList<Video>> observable = apis.getVideos(language);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ArrayList<Video>>() {
                    @Override
                    public void accept(ArrayList<Video> videos) throws Exception {
                        apiCallback.onSuccess(videos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }


    /**
     * Fetches all live halls from allHalls; the value passed to onSuccess is the Live package's
     * Halls, so callers must cast to that class and not to the Agenda one that getHalls delivers.
     */
    public void getLiveHalls(final ApiCallback apiCallback) {
        APIs apis = retrofit.create(APIs.class);
        Observable<com.melvetro.egyouth.Live.Model.Halls> observable = apis.getLiveEventHalls();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<com.melvetro.egyouth.Live.Model.Halls>() {
                    @Override
                    public void accept(com.melvetro.egyouth.Live.Model.Halls halls) throws Exception {
                        apiCallback.onSuccess(halls);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches one live hall by numeric id and delivers a Live package Hall; the id is not checked
     * here, so zero or negative values are still sent, for example as hallDetails/0.
     */
    public void getHallDetails(final ApiCallback apiCallback, int hallId) {
        APIs apis = retrofit.create(APIs.class);
        Observable<Hall> observable = apis.getHallDetails(hallId);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Hall>() {
                    @Override
                    public void accept(Hall hall) throws Exception {
                        apiCallback.onSuccess(hall);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors include HTTP failures: Retrofit's body Observable signals a
                        // non-2xx response as an HttpException, whose message carries the status
                        // code.
                        apiCallback.onError(throwable.getMessage());
                    }
                });
    }
}
