// Stand-in for Google Maps (Play services): the map's user interface settings. The stand-in map
// takes no gestures anyway; the setting is only kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
