// Stand-in for the Facebook SDK's SharePhotoContent (com.facebook.share.model): sharing to Facebook needs
// Facebook's app, which these machines lack. The photos of one share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SharePhotoContent extends ShareContent {

    private final List<SharePhoto> photos;

    private SharePhotoContent(String ref, List<SharePhoto> photos) {
        super(ref);
        this.photos = Collections.unmodifiableList(new ArrayList<>(photos));
    }

    public List<SharePhoto> getPhotos() {
        return photos;
    }

    public static final class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();
        private String ref;

        public Builder addPhoto(SharePhoto photo) {
            if (photo != null) photos.add(photo);
            return this;
        }

        public Builder setRef(String ref) {
            this.ref = ref;
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(ref, photos);
        }
    }
}
