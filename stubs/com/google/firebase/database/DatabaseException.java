// Stand-in for the Firebase Realtime Database client's DatabaseException (com.google.firebase.database):
// firebase-database is not served by the registries reachable here. Thrown for a missing database URL
// or a value read as the wrong type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
