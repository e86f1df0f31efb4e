// Stand-in for the Facebook SDK's GraphRequest (com.facebook): Graph requests need Facebook's servers,
// which these machines lack. The Graph's answers are what the host puts in graphAnswers, keyed by
// path ("/me", "/<user id>/picture"); a path with no answer fails (none by default). The callback
// runs on the main thread, as the real one does for a request made there.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {

    /** The Graph's answer for each path, set by the host. */
    public static final Map<String, JSONObject> graphAnswers = new HashMap<>();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "/me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void executeAsync() {
        final GraphResponse response;
        JSONObject answer = graphAnswers.get(graphPath);
        if (accessToken == null || accessToken.isExpired()) {
            response = new GraphResponse(null, new FacebookException("no valid access token"));
        } else if (answer == null) {
            response = new GraphResponse(null, new FacebookException("no answer for " + graphPath));
        } else {
            response = new GraphResponse(answer, null);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(response);
        });
    }
}
