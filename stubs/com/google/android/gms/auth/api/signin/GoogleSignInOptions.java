// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin): sign-in
// runs in Play services and Google's servers, which these machines lack. Keeps what the app asks for.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, true, false, false);

    private final String serverClientId;
    private final boolean requestId;
    private final boolean requestEmail;
    private final boolean requestProfile;

    private GoogleSignInOptions(String serverClientId, boolean requestId, boolean requestEmail, boolean requestProfile) {
        this.serverClientId = serverClientId;
        this.requestId = requestId;
        this.requestEmail = requestEmail;
        this.requestProfile = requestProfile;
    }

    /** The client id the ID token is asked for, or null when no ID token is asked for. */
    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean requestId;
        private boolean requestEmail;
        private boolean requestProfile;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            requestId = options.requestId;
            requestEmail = options.requestEmail;
            requestProfile = options.requestProfile;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestId() {
            requestId = true;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestProfile() {
            requestProfile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, requestId, requestEmail, requestProfile);
        }
    }
}
