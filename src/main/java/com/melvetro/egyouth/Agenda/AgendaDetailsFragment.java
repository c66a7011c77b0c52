/*
 * Shows the events of one hall on one day. onCreateView reads the hall slug, day and hall name
 * from the arguments and asks the presenter to load the events, which come back through
 * setAgendaDetails and fill a vertical list. A failed load reveals refreshView, whose click
 * repeats the request and hides itself again. The list adapter is given the fragment as its
 * AgendaDetailsView, so a row can open a PDF link in another app or show its speakers in a
 * fullscreen dialog.
 */
package com.melvetro.egyouth.Agenda;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetro.egyouth.Agenda.Model.Event;
import com.melvetro.egyouth.Agenda.adapter.AgendaDetailsListAdapter;
import com.melvetro.egyouth.Agenda.adapter.SpeakersAdapter;
import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.R;

import java.util.ArrayList;
import java.util.List;

public class AgendaDetailsFragment extends BaseFragment implements AgendaDetailsView {

    private View rootView;
    private TextView hallTextView;
    private TextView agendaDateTextView;
    private RecyclerView agendaItemsRecyclerView;
    private AgendaDetailsPresenter agendaDetailsPresenter;
    private ImageView previousAgendaImageView;
    private ImageView nextAgendaImageView;
    private View refreshView;

    private String slug;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before anything else because both the request below and the refresh click call
        // it.
        agendaDetailsPresenter = new AgendaDetailsPresenter(this);
        rootView = inflater.inflate(R.layout.fragment_agenda_details, container, false);

        nextAgendaImageView = rootView.findViewById(R.id.agendaNextImageView);
        refreshView = rootView.findViewById(R.id.refreshView);
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day is read from the arguments again rather than from a field, so this
                // assumes arguments were set; slug is the value stored when the view was created.
                agendaDetailsPresenter.getAgendaDetails(slug, getArguments().getString(AgendaFragment.AGENDA_HALL_DAY));
                refreshView.setVisibility(View.GONE);
            }
        });
        hallTextView = rootView.findViewById(R.id.hallNameTextView);
        previousAgendaImageView = rootView.findViewById(R.id.agendaPreviousImageView);
        agendaDateTextView = rootView.findViewById(R.id.agendaDateTextView);
        agendaItemsRecyclerView = rootView.findViewById(R.id.agendaRecyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
        agendaItemsRecyclerView.setLayoutManager(layoutManager);
        agendaItemsRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));

        //get agenda slug
        Bundle bundle = getArguments();
        // Without arguments no request is made and the list and both texts keep their layout
        // defaults.
        if (bundle != null) {
            slug = bundle.getString(AgendaFragment.AGENDA_HALL_SLUG);
            getAgenda(slug, bundle.getString(AgendaFragment.AGENDA_HALL_DAY));
            // The date text shows the day string exactly as passed, which from HallsFragment is
            // the day's slug rather than a formatted date.
            agendaDateTextView.setText(bundle.getString(AgendaFragment.AGENDA_HALL_DAY));
            hallTextView.setText(bundle.getString(AgendaFragment.AGENDA_HALL_NAME));
        }

        return rootView;
    }

    private void getAgenda(String hallSlug, String daySlug) {
        agendaDetailsPresenter.getAgendaDetails(hallSlug, daySlug);
    }


    @Override
    public void setAgendaDetails(ArrayList<Event> agendaList) {
        // Each delivery builds a new adapter that replaces the old list; passing this lets rows
        // call openPDFLink and showSpeakers.
        AgendaDetailsListAdapter agendaDetailsListAdapter = new AgendaDetailsListAdapter(agendaList, this);
        agendaItemsRecyclerView.setAdapter(agendaDetailsListAdapter);
    }

    @Override
    public void openPDFLink(String url) {
        // ACTION_VIEW lets the system choose an app for the URI; startActivity throws
        // ActivityNotFoundException when no installed app can handle it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void showSpeakers(List<String> speakers) {
        final Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The colour is ARGB: alpha 0xE6 is 230 of 255, so the background is black at about 90%
        // opacity.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xE6000000));

        dialog.setContentView(R.layout.speakers_list);

        // With null speakers no adapter is set, so the dialog shows an empty list with only the
        // close button working.
        if (speakers != null) {
            ListView speakersList = dialog.findViewById(R.id.speakersList);
            SpeakersAdapter adapter = new SpeakersAdapter(speakers);
            speakersList.setAdapter(adapter);
        }

        ImageView close = dialog.findViewById(R.id.closeImage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showError() {
        // Only the refresh view is shown here; the presenter has already hidden the loading
        // indicator before calling this.
        refreshView.setVisibility(View.VISIBLE);
    }

}
