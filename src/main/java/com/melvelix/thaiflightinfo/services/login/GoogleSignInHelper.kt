/*
 * Wraps Google Sign-In as a LoginInterface. Setup builds a client that asks for an ID token for
 * the server client id, plus the user id, email and profile. signIn launches the sign-in activity
 * with request code 994, and onResult turns the returned intent into an account. All getters read
 * that cached account.
 */
package com.melvelix.thaiflightinfo.services.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.melvelix.thaiflightinfo.R

class GoogleSignInHelper(private val activity: Activity) : LoginInterface {

    internal var mGoogleSignInClient: GoogleSignInClient? = null
    private var account: GoogleSignInAccount? = null

    override fun setup() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.server_client_id))
            .requestId()
            .requestEmail()
            .requestProfile()
            .build()
        // Setup must run before signIn or signOut; otherwise the client is null and neither does
        // anything.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    override fun isLogin(result: (isLogin: Boolean) -> Unit) {
        // Replaces any earlier account with the one cached by Google Sign-In, or with null if no
        // user is signed in.
        account = GoogleSignIn.getLastSignedInAccount(activity)
        result(account != null)
    }

    override fun signIn() {
        val signInIntent = mGoogleSignInClient?.signInIntent
        // 994 is the request code of the Google sign-in activity
        activity.startActivityForResult(signInIntent, 994)
    }

    override fun signOut(updateUI: () -> Unit) {
        // Revocation starts only after sign-out completes, and updateUI runs only after revocation
        // completes. If the client is null, updateUI is never called.
        mGoogleSignInClient?.signOut()?.addOnCompleteListener(activity) {
            mGoogleSignInClient?.revokeAccess()?.addOnCompleteListener(activity) {
                updateUI()
            }
        }
    }

    override fun getFullName(): String? {
        return account?.displayName
    }

    override fun getFirstName(): String? {
        return account?.givenName
    }

    override fun getLastName(): String? {
        return account?.familyName
    }

    override fun getEmail(): String? {
        return account?.email
    }

    override fun getPhoto(): Uri? {
        return account?.photoUrl
    }

    override fun getId(): String? {
        return account?.id
    }

    override fun getToken(): String? {
        // Non-null only because setup requested an ID token.
        return account?.idToken
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?, dataReslut: () -> Unit) {
        // Results with any other request code are ignored, and dataReslut is not called for them.
        if (requestCode == 994) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, leaving
                // account null. dataReslut runs in either case.
                account = task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                account = null
            }
            dataReslut()
        }
    }
}
