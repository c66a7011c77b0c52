/*
 * Lists halls in a RecyclerView by name and reports a tapped hall to the listener passed in. Each
 * row's holder registers itself as the row's click listener. On a tap it looks up the hall at the
 * row's current position in the same list the adapter binds from, then hands that Hall object to
 * the listener.
 */
package com.melvetro.egyouth.Live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.Live.Model.Hall;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class HallsAdapter extends RecyclerView.Adapter<HallsAdapter.HallViewHolder> {
    private ArrayList<Hall> hallArrayList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HallsAdapter(ArrayList<Hall> hallArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.hallArrayList = hallArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public HallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.hall_list_item, parent, false);
        return new HallViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HallViewHolder holder, int position) {
        holder.nameTextView.setText(hallArrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind or click can index into it.
        return hallArrayList == null ? 0 : hallArrayList.size();
    }

    public class HallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView;

        public HallViewHolder(View itemView) {
            super(itemView);

            // The listener is set on the item view, so the whole row is clickable and not only the
            // name text.
            itemView.setOnClickListener(this);

            nameTextView = itemView.findViewById(R.id.hallItemNameTextView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, so the hall matches the list
            // even after items move. Between a data change and the next layout it has none, and
            // the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onItemClickListener.onItemClickListener(hallArrayList.get(getAdapterPosition()));
        }
    }
}
