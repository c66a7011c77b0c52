/*
 * Shows the halls of one agenda day. The arguments carry the whole day list plus an index; the
 * selected day's slug drives the halls request, the refresh retry and the day passed to openHall
 * when a hall is clicked. The presenter answers through setHalls or showError. Like
 * AgendaListFragment, it keeps its inflated view in a field, so returning from the events screen
 * reuses the view and its list without another request.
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
import com.melvetro.egyouth.Agenda.Model.Hall;
import com.melvetro.egyouth.Agenda.adapter.HallsAdapter;
import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.Base.OnItemClickListener;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class HallsFragment extends BaseFragment implements HallsView {
    private View rootView;
    private RecyclerView hallsRecyclerView;
    private HallsFragmentPresenter hallsFragmentPresenter;
    private View refreshView;
    /**
     * Position in agendaList of the day being shown, set once from the arguments.
     */
    private int currentIndex;
    /**
     * The full day list from the arguments; only the entry at currentIndex is used.
     */
    private ArrayList<Agenda> agendaList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_halls, container, false);
            hallsRecyclerView = rootView.findViewById(R.id.hallsRecyclerView);
            refreshView = rootView.findViewById(R.id.refreshView);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshView.setVisibility(View.GONE);
                    // Repeats the first request with the same day slug, so it relies on the
                    // arguments having been read below.
                    hallsFragmentPresenter.getHalls(agendaList.get(currentIndex).getSlug());
                }
            });

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
            hallsRecyclerView.setLayoutManager(layoutManager);
            hallsRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));

            hallsFragmentPresenter = new HallsFragmentPresenter(this);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // For example, index 2 selects the third day in the list, and its slug is sent as
                // the halls request parameter.
                currentIndex = bundle.getInt(AgendaFragment.AGENDA_INDEX_KEY);
                // The cast is unchecked; it matches what AgendaFragment.openAgenda stores under
                // this key.
                agendaList = (ArrayList<Agenda>) bundle.getSerializable(AgendaFragment.AGENDA_LIST_KEY);
                hallsFragmentPresenter.getHalls(agendaList.get(currentIndex).getSlug());
            }
        } else {
            // Same reuse path as in AgendaListFragment: the container is cleared and the cached
            // view returned, with no new request.
            container.removeAllViews();
        }
        return rootView;
    }

    @Override
    public void setHalls(final ArrayList<Hall> halls) {
        HallsAdapter hallsAdapter = new HallsAdapter(halls, getAttachedActivity(), new OnItemClickListener() {
            @Override
            public void onItemClickListener(Object hall) {
                // The day's slug goes to openHall as the day string, for the events request.
                if (getParentFragment() instanceof AgendaNavigatorInterface) {
                    ((AgendaNavigatorInterface)getParentFragment()).openHall((Hall) hall, agendaList.get(currentIndex).getSlug());
                }
            }
        });
        // Each delivery replaces the adapter and so the whole list.
        hallsRecyclerView.setAdapter(hallsAdapter);
    }

    @Override
    public void showError() {
        // The presenter has already hidden loading; tapping this view retries the request.
        refreshView.setVisibility(View.VISIBLE);
    }
}
