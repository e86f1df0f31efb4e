// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget): sharing to Facebook needs
// Facebook's app, which these machines lack. A photo share needs that app, so canShow asks the package
// manager whether it is installed (the host decides; by default it is not); show hands the photos,
// caption and ref to that app's share screen.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;

public class ShareDialog {

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    /** The package of Facebook's app. */
    public static final String FACEBOOK_APP = "com.facebook.katana";
    /** The action of the app's share screen and the request code it is opened with. */
    public static final String ACTION_SHARE = "com.facebook.platform.PLATFORM_ACTIVITY";
    public static final int SHARE_REQUEST_CODE = 64207;

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public boolean canShow(ShareContent content) {
        if (!(content instanceof SharePhotoContent)) return false;
        try {
            activity.getPackageManager().getPackageInfo(FACEBOOK_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void show(ShareContent content, Mode mode) {
        Intent intent = new Intent(ACTION_SHARE);
        intent.setPackage(FACEBOOK_APP);
        intent.putExtra("ref", content.getRef());
        if (content instanceof SharePhotoContent) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            ArrayList<String> captions = new ArrayList<>();
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
                bitmaps.add(photo.getBitmap());
                captions.add(photo.getCaption());
            }
            intent.putParcelableArrayListExtra("photos", bitmaps);
            intent.putStringArrayListExtra("captions", captions);
        }
        activity.startActivityForResult(intent, SHARE_REQUEST_CODE);
    }
}
