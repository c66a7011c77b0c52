/*
 * Lists live feed entries, each row showing a title, a description and an embedded YouTube player
 * view. Binding fills the texts, then starts the player view with the key from resources and, once
 * it is ready, cues the entry's video. A tap on the player view instead opens the same video in
 * the YouTube standalone player activity. Both callbacks read the entry through the position
 * passed to onBindViewHolder.
 */
package com.melvetro.egyouth.Live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Live.Model.LiveFeed;
import com.melvetro.egyouth.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import java.util.ArrayList;

public class LiveFeedAdapter extends RecyclerView.Adapter<LiveFeedAdapter.LiveFeedViewHolder> {
    private ArrayList<LiveFeed> liveFeedArrayList;
    private Context context;

    public LiveFeedAdapter(ArrayList<LiveFeed> liveFeedArrayList, Context context) {
        this.liveFeedArrayList = liveFeedArrayList;
        this.context = context;
    }

    @Override
    public LiveFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.live_feed_list_item, parent, false);
        return new LiveFeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LiveFeedViewHolder holder, final int position) {
        holder.titleTextView.setText(liveFeedArrayList.get(position).getTitle());
        holder.descriptionTextView.setText(liveFeedArrayList.get(position).getDescription());
        // initialize runs on every bind, recycled rows included. The result arrives
        // asynchronously, so the video is cued only in the success callback, and nothing is cued
        // if initialization fails.
        holder.youTubePlayerView.initialize(context.getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // cueVideo loads the video so it is ready to play but does not start playback.
                youTubePlayer.cueVideo(liveFeedArrayList.get(position).getVideoId());
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        holder.youTubePlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here, so the adapter must be given an Activity
                // as its context or the tap throws ClassCastException.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, context.getString(R.string.youtube_key), liveFeedArrayList.get(position).getVideoId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return liveFeedArrayList == null ? 0 : liveFeedArrayList.size();
    }

    public class LiveFeedViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public TextView descriptionTextView;
        public YouTubePlayerView youTubePlayerView;

        public LiveFeedViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.liveFeedTitleTextView);
            descriptionTextView = itemView.findViewById(R.id.liveFeedDetailsTextView);
            youTubePlayerView = itemView.findViewById(R.id.youTubeThumbnailView);
        }
    }
}
