// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin): sign-in
// runs in Play services and Google's servers, which these machines lack. The sign-in intent names
// Play services' sign-in screen; sign-out and revoke forget the stored account. Tasks are the real
// play-services-tasks ones.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** The action of the sign-in screen this client's intent opens. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage("com.google.android.gms");
        intent.putExtra("serverClientId", options.getServerClientId());
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }
}
