// Stand-in for the Firebase Realtime Database client's ValueEventListener (com.google.firebase.database):
// firebase-database is not served by the registries reachable here.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
