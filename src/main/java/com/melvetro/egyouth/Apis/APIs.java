/*
 * Declares the backend's GET endpoints for Retrofit, which builds an implementation from these
 * annotations; each method returns an Observable that emits the parsed response body once. Paths
 * are relative to the base URL set in ApiManager, and values given with @Path are URL-encoded into
 * the path. Methods taking accept_language send it as the accept-language request header.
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface APIs {
    @GET("allNews")
    Observable<ArrayList<News>> getNews();

    @GET("agenda")
    Observable<AgendaResponse> getAgenda();

    @GET("event/{hall_slug}/{day_slug}")
    Observable<List<Event>> getEvents(@Header("accept-language") String accept_language, @Path("hall_slug") String hall_slug, @Path("day_slug") String day_slug);

    @GET("info")
    Observable<List<Info>> getInfo(@Header("accept-language") String accept_language);

    @GET("press")
    Observable<List<PressItem>> getPress();

    @GET("day/{slug}")
    Observable<Halls> getHalls(@Header("accept-language") String accept_language, @Path("slug") String slug);

    @GET("homeImage")
    Observable<List<HomeImage>> getHomeImage();

    @GET("homeVideo")
    Observable<List<HomeVideo>> getHomeVideo();

    @GET("photos")
    Observable<Photos> getPhotos();

    @GET("videos")
    Observable<ArrayList<Video>> getVideos(@Header("accept-language") String accept_language);

    /**
     * Returns the Live package's Halls type, a different class from the Agenda Halls that getHalls
     * returns.
     */
    @GET("allHalls")
    Observable<com.melvetro.egyouth.Live.Model.Halls> getLiveEventHalls();

    /**
     * The int id is written into the path as decimal text, so hall 7 requests hallDetails/7.
     */
    @GET("hallDetails/{hallId}")
    Observable<Hall> getHallDetails(@Path("hallId") int hallId);
}
