/*
 * Wraps the Facebook SDK login as a LoginInterface: signIn opens the SDK login screen, and
 * onResult hands the activity result to a CallbackManager, so setup must run first to create it. A
 * successful login, or isLogin with an unexpired token, starts two chained Graph requests: the
 * profile, then the large picture. Only after both finish is the account field set, and every
 * getter reads from it. Cancel and error clear the account.
 */
package com.melvelix.thaiflightinfo.services.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson

class FaceBookSignInHelper(private val activity: Activity) : LoginInterface {

    /**
     * Created in setup; stays null until then, and onResult then skips forwarding the activity
     * result.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Filled only by getPicture, after both Graph requests succeed; every getter returns null
     * while it is null.
     */
    internal var account: FacebookViewData? = null

    override fun setup() {
        callbackManager = CallbackManager.Factory.create()
    }

    override fun isLogin(result: (Boolean) -> Unit) {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            // The answer is reported from inside the request callback, so it arrives
            // asynchronously. If the profile request returns no data, account keeps its earlier
            // value.
            getProfile(accessToken) {
                result(account != null)
            }
            return
        }
        result(false)
    }

    /**
     * Chains two Graph requests: profile first, then picture. The callback runs after
     * getPicture has stored account, or at once if the profile request returns no data.
     */
    internal fun getProfile(accessToken: AccessToken, callback: () -> Unit) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, response ->
            val id = accessToken.userId
            // Id and token come from the access token, not from the JSON, so they are set even
            // when the profile omits fields.
            val token = accessToken.token
            jsonObject?.run {
                // A field absent from the response, for example email when that permission was
                // declined, becomes null rather than throwing.
                val email = if (has("email")) getString("email") else null
                val name = if (has("name")) getString("name") else null
                val firstName = if (has("first_name")) getString("first_name") else null
                val lastName = if (has("last_name")) getString("last_name") else null
                val data =
                    FacebookViewData(name, email, firstName, lastName, id, token)
                // The callback is passed on, so the caller is notified only once the picture step
                // has set account.
                getPicture(accessToken, data, callback)
            } ?: callback()
        }

        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,first_name,last_name,email,picture"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getPicture(
        accessToken: AccessToken,
        data: FacebookViewData,
        callback: () -> Unit
    ) {
        val request = GraphRequest(
            accessToken, "/" + data.facebookId + "/picture", null,
            HttpMethod.GET
        ) { response ->
            val gson = Gson()
            // The picture URL sits under the "data" object. If the response has no JSON, fromJson
            // gets null and returns null, so photoUrl ends up null.
            var photoUrl =
                gson.fromJson(response.jsonObject?.getString("data"), PictureData::class.java)
                    ?.url
            data.photoUrl = photoUrl
            // Account is set even when no photo URL was found, so a missing picture does not fail
            // the login.
            account = data
            callback()
        }
        val parameters = Bundle()
        parameters.putString(
            "type",
            "large"
        )
        // Ask for the picture data as JSON instead of a redirect to the image
        parameters.putInt("redirect", 0)
        request.parameters = parameters
        request.executeAsync()
    }

    override fun signIn() {
        // The result comes back through the activity's result, which must be passed to onResult.
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    override fun signOut(updateUI: () -> Unit) {
        LoginManager.getInstance().logOut()
        // Runs at once after logOut, without waiting for anything asynchronous.
        updateUI()
    }

    override fun getFullName(): String? {
        return account?.name
    }

    override fun getFirstName(): String? {
        return account?.firstName
    }

    override fun getLastName(): String? {
        return account?.lastName
    }

    override fun getEmail(): String? {
        return account?.email
    }

    override fun getPhoto(): Uri? {
        // The URL is stored as a String and parsed into a Uri on each call.
        return account?.photoUrl?.let { Uri.parse(it) }
    }

    override fun getId(): String? {
        return account?.facebookId
    }

    override fun getToken(): String? {
        return account?.token
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?, dataReslut: () -> Unit) {
        // A new callback is registered on every call, just before the result is dispatched to it
        // by onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                getProfile(loginResult.accessToken) {
                    // Runs only on success, after both Graph requests; cancel and error never call
                    // dataReslut.
                    dataReslut()
                }
            }

            override fun onCancel() {
                account = null
            }

            override fun onError(exception: FacebookException) {
                account = null
            }
        })
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All fields are nullable because the Graph response may leave any of them out. photoUrl is
     * mutable because it is filled in by the second request.
     */
    data class FacebookViewData(val name: String?,
                                val email: String?,
                                val firstName: String?,
                                val lastName: String?,
                                val facebookId: String?,
                                val token: String?,
                                var photoUrl: String? = null)

    /**
     * Property names match the JSON keys of the picture data so that Gson can map them directly.
     */
    data class PictureData(val height: Int,
                           val width: Int,
                           val url: String,
                           val is_silhouette: Boolean)
}
