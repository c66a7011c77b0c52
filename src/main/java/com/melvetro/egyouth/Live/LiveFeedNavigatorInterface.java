/*
 * Implemented by a parent that opens a tapped hall's details.
 */
package com.melvetro.egyouth.Live;

import com.melvetro.egyouth.Live.Model.Hall;

public interface LiveFeedNavigatorInterface {
    void openHall(Hall hall);
}
