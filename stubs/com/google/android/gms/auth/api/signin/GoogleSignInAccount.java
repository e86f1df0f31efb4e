// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin): sign-in
// runs in Play services and Google's servers, which these machines lack. The signed-in account: the
// host makes one (as the provider's account screen would) and hands it over through
// GoogleSignIn.accountOnSignInScreen.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName,
                               String givenName, String familyName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
