// Stand-in for the Facebook SDK's FacebookCallback (com.facebook): Facebook login needs Facebook's app
// or servers, which these machines lack.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
