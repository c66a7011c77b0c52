/*
 * Shows a list of comments in a RecyclerView, one row per Comment, with its time, text and an
 * image. onCreateViewHolder inflates a row, and its holder looks up the three views once.
 * onBindViewHolder then fills those views from the list entry at the given position, so a recycled
 * row only gets new content. The adapter keeps the caller's list object and reads it on every
 * bind.
 */
package com.melvetro.egyouth.Live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetro.egyouth.Live.Model.Comment;
import com.melvetro.egyouth.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    private ArrayList<Comment> commentArrayList;
    private Context context;

    public CommentsAdapter(ArrayList<Comment> commentArrayList, Context context) {
        this.commentArrayList = commentArrayList;
        this.context = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.comments_list_item, parent, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.timeTextView.setText(commentArrayList.get(position).getTime());
        holder.commentTextView.setText(commentArrayList.get(position).getComment());
        // Glide fetches the image off the main thread and sets it on the view. Binding a recycled
        // row starts a new load for the same view, which replaces the earlier one.
        Glide.with(context)
                .load(commentArrayList.get(position).getImageUrl())
                .into(holder.commentImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is asked for until a list is given.
        return commentArrayList == null ? 0 : commentArrayList.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView timeTextView;
        public TextView commentTextView;
        private ImageView commentImageView;

        public CommentViewHolder(View itemView) {
            super(itemView);

            timeTextView = itemView.findViewById(R.id.timeTextView);
            commentTextView = itemView.findViewById(R.id.commentTextView);
            commentImageView = itemView.findViewById(R.id.commentImageView);
        }
    }
}
