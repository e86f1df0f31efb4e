// Stand-in for the Firebase Realtime Database client's FirebaseDatabase (com.google.firebase.database):
// firebase-database is not served by the registries reachable here. The database is the one the
// default FirebaseApp names (its database URL, from the string resource firebase_database_url as
// google-services generates it); references read it over the REST API.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final String databaseUrl;

    private FirebaseDatabase(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public static synchronized FirebaseDatabase getInstance() {
        String url = FirebaseApp.getInstance().getOptions().getDatabaseUrl();
        if (url == null) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: no database URL in the FirebaseApp's options");
        }
        if (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        if (instance == null || !instance.databaseUrl.equals(url)) instance = new FirebaseDatabase(url);
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(databaseUrl, path);
    }
}
