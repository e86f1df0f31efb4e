// Stand-in for the Firebase Realtime Database client's DatabaseError (com.google.firebase.database):
// firebase-database is not served by the registries reachable here. Why a read failed.
package com.google.firebase.database;

public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
