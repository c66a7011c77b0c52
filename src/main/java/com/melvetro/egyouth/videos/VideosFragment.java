/*
 * Videos list screen. onCreateView wires the retry view and a vertical RecyclerView with dividers,
 * then creates VideosFragmentPresenter with this fragment as its VideosView and asks it for
 * videos. setVideos and showError are the VideosView callbacks: the first installs a VideosAdapter
 * whose row taps open the video in the YouTube standalone player, the second reveals the retry
 * view. A tap on the retry view hides it and asks the presenter again.
 */
package com.melvetro.egyouth.videos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.Live.LiveFeedBaseFragment;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.videos.adapter.VideosAdapter;
import com.melvetro.egyouth.videos.model.Video;

import java.util.ArrayList;

/**
 * Videos list screen, a platform fragment. A tap opens the video in the standalone player, as the
 * dashboard does.
 */
public class VideosFragment extends LiveFeedBaseFragment implements VideosView {

    private RecyclerView videosRecyclerView;
    private VideosFragmentPresenter videosFragmentPresenter;
    /**
     * Shown only by showError and hidden again by its own tap.
     */
    private View refreshView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        refreshView = rootView.findViewById(R.id.refreshView);
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden before the new request, so a second failure shows it again through
                // showError.
                refreshView.setVisibility(View.GONE);
                videosFragmentPresenter.getVideos();
            }
        });
        videosRecyclerView = rootView.findViewById(R.id.videosRecyclerView);
        videosRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachedActivity()));
        videosRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));

        // Created after the views are found, since setVideos and showError use videosRecyclerView
        // and refreshView.
        videosFragmentPresenter = new VideosFragmentPresenter(this);
        videosFragmentPresenter.getVideos();

        return rootView;
    }

    @Override
    public void setVideos(ArrayList<Video> videos) {
        // Each call installs a fresh adapter, so results after a retry replace the list instead of
        // adding to it.
        videosRecyclerView.setAdapter(new VideosAdapter(videos, getAttachedActivity(), new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object object) {
                // The Video's id is passed straight to the player, so it must already be the bare
                // video id.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(getAttachedActivity(), getString(R.string.youtube_key), ((Video) object).getId());
                startActivity(intent);
            }
        }));
    }

    @Override
    public void showError() {
        // Only reveals the retry view; a list already shown stays in place.
        refreshView.setVisibility(View.VISIBLE);
    }
}
