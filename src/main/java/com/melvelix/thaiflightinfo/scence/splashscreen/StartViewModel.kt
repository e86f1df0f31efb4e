/*
 * Drives the splash screen. On resume it posts a delayed task that applies the saved or device
 * language to the activity configuration. With no connection that task navigates straight to the
 * main screen; with one, it fetches a token and subscribes to the realtime database nodes for the
 * update type and the apk version info. onStop pauses the countdown, cancels any APK download and
 * drops both database listeners, and the remaining delay carries into the next onResume.
 * downloadFile fetches an APK into external storage, reports progress to the view, then hands the
 * file to the view to open.
 */
package com.melvelix.thaiflightinfo.scence.splashscreen

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.util.Log

import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import java.util.Locale

class StartViewModel(private val view: Start) : BaseViewModel(), ValueEventListener {
    private val database = FirebaseDatabase.getInstance()
    private val myRef: DatabaseReference = database.getReference("apk")
    /**
     * Holds the next countdown delay in ms between onStop and onResume, but while the countdown
     * runs it holds the start timestamp instead; see startCountDown and onStop.
     */
    private var time: Long = 3000
    private var delayTime: Long = 0
    private val data: DatabaseReference = database.getReference("typeUpdate")
    var typeUpdate: Long? = 0
    private var downloadId: Int = 0
    private var handler: Handler? = Handler()
    private val runnable: Runnable = Runnable { setLang() }

    /**
     * A failed read of the apk node still lets the user go on to the main screen.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        // Failed to read value
        val value = databaseError.message
        view.navigateToMainActivity()
        Log.e("Version", "Value is: $value")
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // This method will be called whenever the data at this location changes.
        val url = dataSnapshot.child("dev/url").getValue(String::class.java).toString()
        var newVersion = ""
        if ("production".lowercase() == "dev") {
            newVersion =
                dataSnapshot.child("dev/version").getValue(String::class.java).toString()
        } else {
            newVersion =
                dataSnapshot.child("production/version").getValue(String::class.java).toString()
        }

        if ("production".lowercase() == "dev") {

            var pInfo: PackageInfo? = null
            try {
                pInfo = ThaiFlightInfoApplication.context.packageManager.getPackageInfo(
                    ThaiFlightInfoApplication.context.packageName,
                    0
                )
            } catch (e1: PackageManager.NameNotFoundException) {
            }
            if (pInfo != null) {
                Log.d(
                    "Version",
                    "Now version is: " + newVersion.trim { it <= ' ' })
                Log.d("Version", "App version is: " + pInfo.versionName?.trim { it <= ' ' })
                // Both sides are trimmed of spaces and control characters, so a remote "1.2.0 "
                // matches an installed "1.2.0"; any difference, not only a newer remote value,
                // sends the user to the store URL.
                if (pInfo.versionName?.trim { it <= ' ' } != newVersion.trim { it <= ' ' }) {
                    view.navigateToPlayStore(url)
                } else {
                    view.navigateToMainActivity()
                }
            } else view.navigateToMainActivity()
        }
    }

    /**
     * A stored "th" or "en" is reapplied. An empty value picks th when the device language is Thai
     * and en otherwise, and saves that choice. Any other stored value leaves the locale unchanged
     * but still refreshes the configuration below.
     */
    private fun setLang() {
        val lang = Hawk.get("KEY_LANGUAGE", "")

        if (lang == "th") {
            Hawk.put("KEY_LANGUAGE", "th")
            view.getBaseActivity()?.resources?.configuration?.locale =
                Locale("th".lowercase())
        } else if (lang == "en") {
            Hawk.put("KEY_LANGUAGE", "en")
            view.getBaseActivity()?.resources?.configuration?.locale =
                Locale("en".lowercase())
        } else if (lang.isEmpty()) {
            val language = Locale.getDefault().language.uppercase()
            if (language.equals("th", ignoreCase = true)) {
                Hawk.put("KEY_LANGUAGE", "th")
                view.getBaseActivity()?.resources?.configuration?.locale =
                    Locale("th".lowercase())
            } else {
                Hawk.put("KEY_LANGUAGE", "en")
                view.getBaseActivity()?.resources?.configuration?.locale =
                    Locale("en".lowercase())
            }
        }
        view.getBaseActivity()?.resources
            ?.updateConfiguration(
                if (view.getBaseActivity() != null) view.getBaseActivity()?.resources?.configuration else null,
                view.getBaseActivity()?.resources?.displayMetrics
            )

        // Without a connection the update check is skipped entirely.
        if (view.getConnection()) {
            view.getToken()
            checkVersion()

        } else {
            view.navigateToMainActivity()
        }
    }

    /**
     * Keeps the raw value of the typeUpdate node, cast to Long, and asks the view to start the
     * Play Store in-app update each time that value arrives; on a failed read the type falls back
     * to 0.
     */
    private val typeUpdateListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                typeUpdate = dataSnapshot.value as Long?
                view.getInAppUpdateWithPlayStore()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                typeUpdate = 0

            }
        }

    private fun checkVersion() {
        // Removing both listeners first keeps each registered once, even when the countdown fires
        // again after a later onResume.
        data.removeEventListener(typeUpdateListener)
        myRef.removeEventListener(this)
        data.addValueEventListener(typeUpdateListener)

        myRef.addValueEventListener(this)
    }

    /**
     * Example: the first resume posts with 3000 ms and records the current clock in time; stopping
     * 1200 ms later leaves time at 1800, so the next resume waits only the remaining 1800 ms.
     */
    private fun startCountDown() {
        delayTime = time

        handler?.postDelayed(runnable, delayTime)
        time = System.currentTimeMillis()
    }

    fun downloadFile(url: String) {
        val dirPath = Environment.getExternalStorageDirectory().toString() + "/ThaiFlightInfoAPK/"
        // Takes everything after the last slash, so a URL ending in /app.apk saves as app.apk; a
        // URL with no slash uses the whole string.
        val fileName = url.substring(url.lastIndexOf('/') + 1, url.length)
        view.showLoading()
        downloadId = PRDownloader.download(url, dirPath, fileName)
            .build()
            .setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                    view.hideLoading()
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress?) {
                    progress?.let {
                        // Integer percentage, e.g. 512 of 2048 bytes gives 25.
                        val progressPercent: Long = progress.currentBytes * 100 / progress.totalBytes
                        view.updateProgress(progressPercent.toInt())
                    }
                }
            })
            .start(object : OnDownloadListener {
                override fun onError(error: com.downloader.Error?) {
                    view.hideLoading()
                }

                override fun onDownloadComplete() {
                    view.hideLoading()
                    // The view receives both the full path and the bare file name.
                    view.openFileApk(dirPath + fileName, fileName)
                }

            })
    }

    fun onResume() {
        startCountDown()
    }

    fun onStop() {
        // Cancels by the id from the last downloadFile call; stopping also detaches the database
        // listeners, so their callbacks do not reach the view while the screen is stopped.
        PRDownloader.cancel(downloadId)
        handler?.removeCallbacks(runnable)
        data.removeEventListener(typeUpdateListener)
        myRef.removeEventListener(this)
        time = delayTime - (System.currentTimeMillis() - time)
    }
}
