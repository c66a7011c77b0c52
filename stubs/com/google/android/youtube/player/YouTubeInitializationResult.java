// Stand-in for the YouTube Android Player API: the outcome of initializing a player or thumbnail
// view. The stand-in views always succeed.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
