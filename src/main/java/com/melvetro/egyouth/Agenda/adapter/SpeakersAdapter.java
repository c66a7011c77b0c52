/*
 * Feeds speaker names to the speakers dialog's ListView, each row the platform simple_list_item_1
 * TextView showing one name.
 */
package com.melvetro.egyouth.Agenda.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists an event's speakers in the speakers dialog, one name a row.
 */
public class SpeakersAdapter extends BaseAdapter {
    private List<String> speakers;

    public SpeakersAdapter(List<String> speakers) {
        this.speakers = speakers;
    }

    @Override
    public int getCount() {
        return speakers.size();
    }

    @Override
    public Object getItem(int position) {
        return speakers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids hold only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only a missing one is inflated, with attachToRoot false
        // because the ListView attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(speakers.get(position));
        return convertView;
    }
}
