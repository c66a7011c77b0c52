/*
 * Lists Hall names in rows inflated with the Context given to the constructor, and on a tap passes
 * the Hall at the tapped position to the OnItemClickListener. Unlike the agenda list, the listener
 * receives the item itself, looked up from hallArrayList at click time.
 */
package com.melvetro.egyouth.Agenda.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Agenda.Model.Hall;
import com.melvetro.egyouth.Base.OnItemClickListener;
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
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it; the RecyclerView attaches it later.
        View itemView = LayoutInflater.from(context).inflate(R.layout.hall_list_item, parent, false);
        return new HallViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HallViewHolder holder, int position) {
        holder.nameTextView.setText(hallArrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return hallArrayList == null ? 0 : hallArrayList.size();
    }

    public class HallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView;

        public HallViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView = itemView.findViewById(R.id.hallItemNameTextView);
        }

        @Override
        public void onClick(View v) {
            // Taps on a row without a current adapter position are dropped, which also keeps the
            // lookup below from using index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onItemClickListener.onItemClickListener(hallArrayList.get(getAdapterPosition()));
        }
    }
}
