// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin): sign-in runs in
// Play services and Google's servers, which these machines lack. The sign-in screen's answer is the
// account the host puts in accountOnSignInScreen (none by default, as when the user backs out); a
// signed-in account is remembered in the app's shared preferences until sign-out, as the real one is
// remembered on the device.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** The status code of a sign-in the user left without choosing an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    /** The account the sign-in screen answers with; null: the user chose none. Set by the host. */
    public static GoogleSignInAccount accountOnSignInScreen;

    private static final String PREFS = "com.google.android.gms.signin";
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(activity, options);
    }

    /** The remembered account, or null when nobody is signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("id")) return null;
        String photo = prefs.getString("photoUrl", null);
        return new GoogleSignInAccount(prefs.getString("id", null), prefs.getString("idToken", null),
                prefs.getString("email", null), prefs.getString("displayName", null),
                prefs.getString("givenName", null), prefs.getString("familyName", null),
                photo == null ? null : Uri.parse(photo));
    }

    /**
     * The outcome of the sign-in screen: its account, which is then remembered, or an ApiException
     * with SIGN_IN_CANCELLED when there is no result or no account.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = accountOnSignInScreen;
        if (data == null || account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        if (appContext != null) {
            Uri photo = account.getPhotoUrl();
            prefs(appContext).edit()
                    .putString("id", account.getId())
                    .putString("idToken", account.getIdToken())
                    .putString("email", account.getEmail())
                    .putString("displayName", account.getDisplayName())
                    .putString("givenName", account.getGivenName())
                    .putString("familyName", account.getFamilyName())
                    .putString("photoUrl", photo == null ? null : photo.toString())
                    .apply();
        }
        return Tasks.forResult(account);
    }

    static void forget(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
