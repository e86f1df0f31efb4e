// Stand-in for the Facebook SDK's LoginManager (com.facebook.login): Facebook login needs Facebook's app
// or servers, which these machines lack. Login opens Facebook's login screen for a result; that
// screen's answer is the token the host puts in tokenOnLoginScreen (none by default: the user backs
// out). A token that comes back becomes the current one; logout clears it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** The request code Facebook's login screen is opened with. */
    public static final int LOGIN_REQUEST_CODE = 64206;
    /** The action of Facebook's login screen. */
    public static final String ACTION_LOGIN = "com.facebook.katana.ProxyAuth";

    /** The token the login screen answers with; null: the user logged in to nothing. Set by the host. */
    public static AccessToken tokenOnLoginScreen;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage("com.facebook.katana");
        intent.putStringArrayListExtra("scope", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The callback hears the login screen's result: success with its token, or cancel. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            AccessToken token = tokenOnLoginScreen;
            if (resultCode == Activity.RESULT_OK && token != null) {
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
        });
    }
}
