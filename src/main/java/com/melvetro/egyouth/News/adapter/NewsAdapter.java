/*
 * Binds a list of News to news_list_item rows, showing the title, publish time and a Glide-loaded
 * preview image. The list is kept by reference, not copied. Each holder is its row's click
 * listener and passes the News at its current adapter position to the OnItemClickListener given at
 * construction.
 */
package com.melvetro.egyouth.News.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.News.Model.News;
import com.melvetro.egyouth.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so no binding is attempted.
     */
    private ArrayList<News> newsArrayList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public NewsAdapter(ArrayList<News> newsArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.newsArrayList = newsArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.news_list_item, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.titleTextView.setText(newsArrayList.get(position).getTitle());
        holder.dateTextView.setText(newsArrayList.get(position).getPublishTime());
        // The image arrives asynchronously and fills the recycled holder's ImageView when Glide
        // completes.
        Glide.with(context).load(newsArrayList.get(position).getImageUrl()).into(holder.previewImageView);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than throwing.
        return newsArrayList == null ? 0 : newsArrayList.size();
    }


    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleTextView;
        public TextView dateTextView;
        public ImageView previewImageView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            // The listener is registered once per holder, not per bind, so the item is looked up
            // from the position at click time.
            itemView.setOnClickListener(this);
            titleTextView = itemView.findViewById(R.id.newsItemTitleTextView);
            dateTextView = itemView.findViewById(R.id.newsItemDateTextView);
            previewImageView = itemView.findViewById(R.id.newsItemImageView);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is -1, which happens during layout changes or after the row is removed.
            // Ignoring the tap avoids calling get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The listener passed to the constructor must be non-null, or every valid tap throws
            // here.
            onItemClickListener.onItemClickListener(newsArrayList.get(getAdapterPosition()));
        }
    }
}
