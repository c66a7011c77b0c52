/*
 * Shows the list of agenda days as the first screen of the flow. On the first onCreateView it
 * inflates the layout, sets up the list and its refresh view, creates the presenter and starts the
 * request. The presenter calls setAgendaList, whose adapter turns a row click into openAgenda on
 * the parent with the clicked position. The inflated view is kept in a field, so coming back from
 * the back stack reuses it without loading again.
 */
package com.melvetro.egyouth.Agenda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Agenda.Model.Agenda;
import com.melvetro.egyouth.Agenda.adapter.AgendaListAdapter;
import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class AgendaListFragment extends BaseFragment implements AgendaListView {

    private View rootView;
    private RecyclerView agendaRecyclerView;
    private View refreshView;
    private AgendaListPresenter agendaListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives view destruction while the fragment instance lives, so later calls
        // return the same view and keep the loaded list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_agenda_list, container, false);
            agendaRecyclerView = rootView.findViewById(R.id.agendaListRecyclerView);
            refreshView = rootView.findViewById(R.id.refreshView);

            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hidden before asking again; if the new request fails too, showError makes it
                    // visible again.
                    refreshView.setVisibility(View.GONE);
                    agendaListPresenter.getAgendaList();
                }
            });

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
            agendaRecyclerView.setLayoutManager(layoutManager);
            agendaRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));

            agendaListPresenter = new AgendaListPresenter(this);
            agendaListPresenter.getAgendaList();
        } else {
            // Clears the container before the cached view is returned for reattachment; this
            // branch assumes container is not null.
            container.removeAllViews();
        }
        return rootView;
    }

    @Override
    public void setAgendaList(final ArrayList<Agenda> agendaList) {
        AgendaListAdapter agendaListAdapter = new AgendaListAdapter(agendaList, new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object index) {
                // Clicks do nothing when the parent does not implement the navigator; the adapter
                // must pass the position as an Integer, since it is unboxed below.
                if (getParentFragment() instanceof AgendaNavigatorInterface) {
                    ((AgendaNavigatorInterface)getParentFragment()).openAgenda(agendaList, (Integer) index);
                }
            }
        });
        // A new adapter per delivery replaces any earlier list.
        agendaRecyclerView.setAdapter(agendaListAdapter);
    }

    @Override
    public void showError() {
        refreshView.setVisibility(View.VISIBLE);
    }
}
