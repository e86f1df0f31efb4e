package com.melvelix.thaiflightinfo.scence.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver;
import com.melvelix.thaiflightinfo.utils.Constant;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

/**
 * Base of every activity. It is Java so that callers can reach networkChangeReceiver both as a
 * property and through setNetworkChangeReceiver()/getNetworkChangeReceiver().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Receives every onActivityResult of the activity (sign-in SDKs answer through it).
     */
    public interface OnActivityResultListener {
        void onActivityResultCalled(int requestCode, int resultCode, @Nullable Intent data);
    }

    private NetworkChangeReceiver networkChangeReceiver;
    private OnActivityResultListener onActivityResultListener;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Text keeps its designed size whatever the system font scale is.
        super.attachBaseContext(MyContextWrapper.Companion.wrap(newBase, 1.0f));
    }

    @Nullable
    public NetworkChangeReceiver getNetworkChangeReceiver() {
        return networkChangeReceiver;
    }

    public void setNetworkChangeReceiver(@Nullable NetworkChangeReceiver networkChangeReceiver) {
        this.networkChangeReceiver = networkChangeReceiver;
    }

    public void setOnActivityResultListener(@Nullable OnActivityResultListener listener) {
        this.onActivityResultListener = listener;
    }

    /**
     * The launcher must be registered by the caller before the activity is started.
     */
    public void setResultLauncher(ActivityResultLauncher<Intent> resultLauncher) {
        this.resultLauncher = resultLauncher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResultCalled(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the fragment in the layout_content container, tagged with its fragmentTag.
     */
    public void replaceFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(Constant.FRAGMENT_LAYOUT_ID, fragment, fragment.getFragmentTag())
                .commit();
    }

    public void replaceFragment(BaseFragment fragment, int enterAnim, int exitAnim) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .replace(Constant.FRAGMENT_LAYOUT_ID, fragment, fragment.getFragmentTag())
                .commit();
    }

    public void intentToAnotherActivity(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Passes a deep link on as the "actionUrl" extra (null when there is none).
     */
    public void intentToAnotherActivity(Class<?> cls, @Nullable String actionUrl) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("actionUrl", actionUrl);
        startActivity(intent);
    }

    public void intentToAnotherActivityForResult(Class<?> cls) {
        intentToAnotherActivityForResult(cls, null);
    }

    /**
     * Starts the activity through the launcher given to setResultLauncher.
     */
    public void intentToAnotherActivityForResult(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    public void intentToUri(Uri uri) {
        intentToUri(uri, false);
    }

    /**
     * Opens the uri with whatever app handles it, in a new task when newTask is true.
     */
    public void intentToUri(Uri uri, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the language ("th" or "en") under KEY_LANGUAGE and applies it to this activity's
     * resources.
     */
    @SuppressWarnings("deprecation")
    public void setLang(String lang) {
        Hawk.put("KEY_LANGUAGE", lang);
        Configuration configuration = getResources().getConfiguration();
        configuration.locale = new Locale(lang);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Tells the user a permission is denied and offers the app's settings screen.
     */
    public void showSettingDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.Permission_Denied))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel())
                .show();
    }
}
