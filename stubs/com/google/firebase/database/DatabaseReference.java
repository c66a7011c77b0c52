// Stand-in for the Firebase Realtime Database client: a reference to one node of the tree read by
// FirebaseDatabase. The data never changes, so listeners hear about it only once.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DatabaseReference {
    private final JsonElement node;

    DatabaseReference(JsonElement node) {
        this.node = node;
    }

    /**
     * Hands the listener the node's current data at once.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(node));
        return listener;
    }

    /**
     * The data never changes, so no listener is kept and there is none to remove.
     */
    public void removeEventListener(ValueEventListener listener) {
    }
}
