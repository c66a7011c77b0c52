/*
 * Hosts the live section as a container of child fragments. It starts on the halls list. Opening a
 * hall replaces the list with that hall's details fragment and puts the change on the child back
 * stack, so going back returns to the list. All swaps go through replaceFragment into the single
 * child container.
 */
package com.melvetro.egyouth.Live;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Live.Model.Hall;
import com.melvetro.egyouth.R;

public class LiveFeedFragment extends LiveFeedBaseFragment implements LiveFeedView, LiveFeedNavigatorInterface{
    /**
     * Argument key read back by LiveFeedDetailsFragment.
     */
    public static final String HALL_ID = "hallId";

    private View rootView;
    /**
     * Stays null when the view is recreated with a child fragment already restored; nothing else
     * here reads it.
     */
    private LiveFeedFragmentPresenter liveFeedFragmentPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_feed, container, false);
        // Creating the presenter immediately places the halls list in the child container, so it
        // is created only while the container is empty; a recreated view keeps the restored screen.
        if (getChildFragmentManager().findFragmentById(R.id.liveFeedContainerFragment) == null)
            liveFeedFragmentPresenter = new LiveFeedFragmentPresenter(this);
        return rootView;
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack){
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Replacing the fragment keeps only one screen in the child container at a time.
        fragmentTransaction.replace(R.id.liveFeedContainerFragment, fragment);
        if(addToBackStack){
            // The entry has no name, so back pops the most recent swap.
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void openHall(Hall hall) {
        Bundle args = new Bundle();
        // Only the id is passed; the details fragment reloads the hall from the API using this
        // key.
        args.putInt(LiveFeedFragment.HALL_ID, hall.getId());

        LiveFeedDetailsFragment liveFeedDetailsFragment = new LiveFeedDetailsFragment();
        liveFeedDetailsFragment.setArguments(args);
        // Uses the back stack, unlike the initial halls list, so back returns from the details to
        // the list.
        replaceFragment(liveFeedDetailsFragment, true);
    }
}
