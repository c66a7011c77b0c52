/*
 * Renders a list of Event objects as agenda rows showing title, content text and time, and hands
 * row clicks back to the AgendaDetailsView passed in. The view holder looks up its child views
 * once per inflated row, and onBindViewHolder fills them for whatever position the RecyclerView
 * asks for. The file row appears only for events with a non-null file link and opens that link
 * through openPDFLink. The speakers row always forwards the event's speakers to showSpeakers.
 */
package com.melvetro.egyouth.Agenda.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetro.egyouth.Agenda.AgendaDetailsView;
import com.melvetro.egyouth.Agenda.Model.Event;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class AgendaDetailsListAdapter extends RecyclerView.Adapter<AgendaDetailsListAdapter.AgendaDetailsViewHolder> {
    /**
     * Kept by reference, so later changes to this list show only after the adapter is notified; a
     * null list is treated as empty by getItemCount.
     */
    private ArrayList<Event> events;
    private AgendaDetailsView agendaDetailsView;

    public AgendaDetailsListAdapter(ArrayList<Event> events, AgendaDetailsView agendaDetailsView) {
        this.events = events;
        this.agendaDetailsView = agendaDetailsView;
    }


    @Override
    public AgendaDetailsListAdapter.AgendaDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgendaDetailsListAdapter.AgendaDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_details_list_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(final AgendaDetailsListAdapter.AgendaDetailsViewHolder holder, final int position) {
        holder.titleTextView.setText(events.get(position).getPostTitle());
        holder.addressDetailsTextView.setText(events.get(position).getPostContent());
        // Visibility is set in both branches because holders are reused: a row recycled from an
        // event with a file would otherwise keep its file row visible for an event without one.
        if (events.get(position).getFileLink() != null) {
            holder.agendaFileLayout.setVisibility(View.VISIBLE);
            holder.agendaFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agendaDetailsView.openPDFLink(events.get(position).getFileLink());
                }
            });
        } else {
            holder.agendaFileLayout.setVisibility(View.GONE);
        }
        holder.timeTextView.setText(events.get(position).getTime());
        holder.agendaSpeakersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agendaDetailsView.showSpeakers(events.get(position).getAllSpeakers());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return events == null ? 0 : events.size();
    }

    public class AgendaDetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView addressDetailsTextView;
        private TextView timeTextView;
        private LinearLayout agendaFileLayout;
        private LinearLayout agendaSpeakersLayout;

        public AgendaDetailsViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.agendaTitleTextView);
            addressDetailsTextView = itemView.findViewById(R.id.agendaAddressDetailsTextView);
            timeTextView = itemView.findViewById(R.id.agendaTimeTextView);
            agendaFileLayout =itemView.findViewById(R.id.agendaFileLayout);
            agendaSpeakersLayout = itemView.findViewById(R.id.agendaSpeakersLayout);
        }
    }
}
