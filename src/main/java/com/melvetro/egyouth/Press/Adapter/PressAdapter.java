/*
 * Binds a list of PressItem to press_list_item rows showing the title and date, with no image.
 * Each holder is its row's click listener and passes the PressItem at its current adapter position
 * to the OnItemClickListener supplied at construction.
 */
package com.melvetro.egyouth.Press.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.Press.Model.PressItem;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class PressAdapter  extends RecyclerView.Adapter<PressAdapter.PressViewHolder>  {

    /**
     * Held by reference and may be null, which getItemCount treats as zero rows.
     */
    private ArrayList<PressItem> pressArrayList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PressAdapter(ArrayList<PressItem> pressArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.pressArrayList = pressArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.press_list_item, parent, false);
        return new PressViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PressViewHolder holder, int position) {
        holder.titleTextView.setText(pressArrayList.get(position).getTitle());
        // The date is shown exactly as getDate returns it, with no formatting here.
        holder.dateTextView.setText(pressArrayList.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so the RecyclerView shows nothing instead of failing.
        return pressArrayList == null ? 0 : pressArrayList.size();
    }


    public class PressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleTextView;
        public TextView dateTextView;

        public PressViewHolder(View itemView) {
            super(itemView);
            // Set once per holder, so clicks on recycled rows resolve their item from the current
            // position.
            itemView.setOnClickListener(this);
            titleTextView = itemView.findViewById(R.id.pressItemTitleTextView);
            dateTextView = itemView.findViewById(R.id.pressItemDateTextView);
        }

        @Override
        public void onClick(View view) {
            // Skips taps while the holder has no adapter position (-1), which would otherwise make
            // get throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onItemClickListener.onItemClickListener(pressArrayList.get(getAdapterPosition()));
        }
    }
}
