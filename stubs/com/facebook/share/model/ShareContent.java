// Stand-in for the Facebook SDK's ShareContent (com.facebook.share.model): sharing to Facebook needs
// Facebook's app, which these machines lack. What a share carries besides its media.
package com.facebook.share.model;

public abstract class ShareContent {

    private final String ref;

    protected ShareContent(String ref) {
        this.ref = ref;
    }

    public String getRef() {
        return ref;
    }
}
