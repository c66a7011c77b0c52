/*
 * Hosts the whole agenda flow in one child container: the list of days, then the halls of a chosen
 * day, then the events of a chosen hall. Child screens reach it by casting getParentFragment to
 * AgendaNavigatorInterface. Each open method builds a new fragment, fills its arguments using the
 * key constants declared here, and replaces the container while adding the step to the back stack,
 * so Back returns to the previous screen.
 */
package com.melvetro.egyouth.Agenda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Agenda.Model.Agenda;
import com.melvetro.egyouth.Agenda.Model.Hall;
import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.R;

import java.util.ArrayList;

public class AgendaFragment extends BaseFragment implements AgendaNavigatorInterface {
    /**
     * These two keys are read back by HallsFragment; renaming one here must match the read there.
     */
    public static final String AGENDA_LIST_KEY = "agenda_list";
    public static final String AGENDA_INDEX_KEY = "agenda_index";
    private View rootView;

    /**
     * Read back by AgendaDetailsFragment, which takes its request and titles from them.
     */
    public static final String AGENDA_HALL_NAME = "hall_name";
    public static final String AGENDA_HALL_SLUG = "hall_slug";
    public static final String AGENDA_HALL_DAY = "hall_day";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_agenda, container, false);

        // The list is the root screen and is not added to the back stack. A recreated view keeps
        // the restored screen and its back stack.
        if (getChildFragmentManager().findFragmentById(R.id.agendaContainerFrameLayout) == null)
            getChildFragmentManager().beginTransaction().replace(R.id.agendaContainerFrameLayout, new AgendaListFragment()).commit();

        return rootView;
    }

    @Override
    public void openAgenda(ArrayList<Agenda> agendaList, int index) {
        // The list is stored as a Serializable, so its Agenda elements must be serializable when
        // the bundle is saved with the fragment state.
        HallsFragment fragment = new HallsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AGENDA_LIST_KEY, agendaList);
        // The index is a position in agendaList; HallsFragment uses it to pick the day whose halls
        // it loads.
        bundle.putInt(AGENDA_INDEX_KEY, index);
        fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.agendaContainerFrameLayout, fragment).addToBackStack(null).commit();
    }

    @Override
    public void openHall(Hall hall, String day) {
        AgendaDetailsFragment fragment = new AgendaDetailsFragment();
        Bundle bundle = new Bundle();
        // The slug identifies the hall in the events request, and the name is only shown as the
        // title.
        bundle.putString(AgendaFragment.AGENDA_HALL_SLUG, hall.getSlug());
        bundle.putString(AgendaFragment.AGENDA_HALL_NAME, hall.getName());
        // The day value is whatever the caller passes; HallsFragment passes the day's slug.
        bundle.putString(AgendaFragment.AGENDA_HALL_DAY, day);
        fragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction().replace(R.id.agendaContainerFrameLayout, fragment).addToBackStack(null).commit();
    }
}
