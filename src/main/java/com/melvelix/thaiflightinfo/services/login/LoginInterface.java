package com.melvelix.thaiflightinfo.services.login;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A sign-in provider (Google, Facebook). It is Java so that callers can read the account both as
 * properties (email, token, id, photo) and through the getters.
 */
public interface LoginInterface {

    void setup();

    /**
     * Tells whether an account is signed in; the getters below then describe it.
     */
    void isLogin(Function1<? super Boolean, Unit> result);

    void signIn();

    void signOut(Function0<Unit> updateUI);

    @Nullable
    String getFullName();

    @Nullable
    String getFirstName();

    @Nullable
    String getLastName();

    @Nullable
    String getEmail();

    @Nullable
    Uri getPhoto();

    @Nullable
    String getId();

    @Nullable
    String getToken();

    /**
     * Takes the provider's answer from onActivityResult; dataReslut runs once it is read.
     */
    void onResult(int requestCode, int resultCode, @Nullable Intent data, Function0<Unit> dataReslut);
}
