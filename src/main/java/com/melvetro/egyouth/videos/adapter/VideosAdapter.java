/*
 * RecyclerView adapter over Video items: onCreateViewHolder inflates video_list_item,
 * onBindViewHolder sets the title and starts a YouTube thumbnail load for the row's video id, and
 * each VideoViewHolder passes taps to the OnItemClickListener with the Video at its current
 * position. The list is kept as given, and a null list counts as empty.
 */
package com.melvetro.egyouth.videos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.videos.model.Video;

import java.util.ArrayList;

/**
 * Binds each Video's title and thumbnail and forwards row clicks with the tapped Video.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so nothing is bound.
     */
    private ArrayList<Video> videoArrayList;
    /**
     * Used to inflate rows and to read the YouTube key string.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;

    public VideosAdapter(ArrayList<Video> videoArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.videoArrayList = videoArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // final so the thumbnail callback, which can run after this method returns, reads this
        // row's video.
        final Video video = videoArrayList.get(position);
        holder.titleTextView.setText(video.getTitle());
        // initialize runs on every bind, recycled rows included, and a thumbnail appears only
        // through the success callback.
        holder.thumbnailView.initialize(context.getString(R.string.youtube_key), new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // setVideo takes a bare video id, not a full link.
                youTubeThumbnailLoader.setVideo(video.getId());
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return videoArrayList == null ? 0 : videoArrayList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleTextView;
        public YouTubeThumbnailView thumbnailView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, with the holder as its own listener.
            itemView.setOnClickListener(this);
            titleTextView = itemView.findViewById(R.id.videoTitleTextView);
            thumbnailView = itemView.findViewById(R.id.videoThumbnailView);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row was removed or the data changed before layout; such a tap
            // is ignored rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The position is read at tap time, not at bind time, so it matches the item now
            // shown.
            onItemClickListener.onItemClickListener(videoArrayList.get(getAdapterPosition()));
        }
    }
}
