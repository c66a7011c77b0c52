// Stand-in for the Firebase Realtime Database client: a failed read. The stand-in never fails, so
// it carries nothing.
package com.google.firebase.database;

public class DatabaseError {
}
