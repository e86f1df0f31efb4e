// Stand-in for the Facebook SDK's GraphResponse (com.facebook): Graph requests need Facebook's servers,
// which these machines lack. The JSON answer, or null with an error.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject jsonObject;
    private final FacebookException error;

    GraphResponse(JSONObject jsonObject, FacebookException error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookException getError() {
        return error;
    }
}
