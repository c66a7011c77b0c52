/*
 * Shows each Agenda's name in a single-text row and reports a tap to the OnItemClickListener as
 * the adapter position, not the Agenda itself, so the receiver has to look the item up in the same
 * list.
 */
package com.melvetro.egyouth.Agenda.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Agenda.Model.Agenda;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class AgendaListAdapter extends RecyclerView.Adapter<AgendaListAdapter.AgendaViewHolder> {
    private ArrayList<Agenda> agendaList;
    private OnItemClickListener onItemClickListener;

    public AgendaListAdapter(ArrayList<Agenda> agendaList, OnItemClickListener onItemClickListener) {
        this.agendaList = agendaList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgendaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder holder, int position) {
        holder.agendaTextView.setText(agendaList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return agendaList == null? 0: agendaList.size();
    }

    public class AgendaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView agendaTextView;

        public AgendaViewHolder(View itemView) {
            super(itemView);
            // The holder itself is the click listener, registered once per inflated row, so a
            // click reads the adapter position at tap time rather than the position it was bound
            // at.
            itemView.setOnClickListener(this);
            agendaTextView = itemView.findViewById(R.id.agendaItemTextView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the item is being removed or before a
            // pending layout has placed it; such taps are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onItemClickListener.onItemClickListener(getAdapterPosition());
        }
    }
}
