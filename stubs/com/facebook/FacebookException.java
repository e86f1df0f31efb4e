// Stand-in for the Facebook SDK's FacebookException (com.facebook): Facebook login needs Facebook's app
// or servers, which these machines lack.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
