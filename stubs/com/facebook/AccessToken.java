// Stand-in for the Facebook SDK's AccessToken (com.facebook): Facebook login needs Facebook's app or
// servers, which these machines lack. The host makes a token (as Facebook's login screen would hand
// one back); the current token is held in memory until logout.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String applicationId, String userId, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
