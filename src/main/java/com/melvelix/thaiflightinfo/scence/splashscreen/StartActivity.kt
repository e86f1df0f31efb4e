/*
 * Runs the splash screen and the startup decisions made around it. onCreate sets up a fullscreen
 * data-bound layout, and initialView must follow because it writes into that binding and creates
 * the progress dialog. getInAppUpdateWithPlayStore asks the update manager whether an update
 * exists. It then starts a flexible or immediate flow matching viewModel.typeUpdate, or moves on
 * to MainActivity. onActivityResult, onResume and onStateUpdate carry that flow through
 * cancellation, resumption and install. Connectivity reaches isConnect only through the
 * onNetworkChange callback, and getConnection reads it back.
 */
package com.melvelix.thaiflightinfo.scence.splashscreen

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityStartBinding
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class StartActivity : BaseActivity(), Start,
    NetworkChangeReceiver.OnNetworkChange, InstallStateUpdatedListener {

    private lateinit var binding: ActivityStartBinding
    /**
     * Koin creates this lazily on first access and passes this activity as its parameter.
     */
    private val viewModel: StartViewModel by viewModel { parametersOf(this@StartActivity) }
    /**
     * Written only by onNetworkChange and read by getConnection, so it stays false until the
     * receiver first reports.
     */
    private var isConnect: Boolean = false
    /**
     * Null until initialView runs, so every use goes through ?. and earlier calls do nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created on first use and then reused, so listener registration and unregistration here act
     * on the same manager.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    companion object {
        /**
         * Shared by all three startUpdateFlowForResult calls and matched in onActivityResult.
         */
        const val REQUEST_UPDATE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Must be assigned before initialView, which sets variables on this binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_start
        )
        initialView()
    }

    override fun getInAppUpdateWithPlayStore() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // When an update is available but neither branch matches (the type is not allowed, or
        // differs from typeUpdate), this method starts no flow and navigates to the main screen.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // typeUpdate is compared as a Long, so the Int constants are widened. For example,
                // if typeUpdate holds FLEXIBLE's value and the store allows flexible updates, the
                // flexible flow starts.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    && viewModel.typeUpdate == AppUpdateType.FLEXIBLE.toLong()
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this, REQUEST_UPDATE
                    )
                    // Registering lets onStateUpdate complete the install once the background
                    // download finishes.
                    appUpdateManager.registerListener(this)
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    && viewModel.typeUpdate == AppUpdateType.IMMEDIATE.toLong()
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this, REQUEST_UPDATE
                    )
                    appUpdateManager.registerListener(this)
                } else {
                    navigateToMainActivity()
                }
            } else {
                navigateToMainActivity()
            }
        }
        // A failed update query does not block startup; the user continues to the main screen.
        appUpdateInfoTask.addOnFailureListener {
            navigateToMainActivity()
        }
    }

    /**
     * Only a cancelled update is handled: FLEXIBLE lets the user continue, while IMMEDIATE or any
     * other typeUpdate value closes the activity. Other result codes do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UPDATE) {
            if (resultCode == RESULT_CANCELED) {
                when (viewModel.typeUpdate) {
                    AppUpdateType.FLEXIBLE.toLong() -> {
                        navigateToMainActivity()
                    }
                    else -> finish()
                }
            }
        }
    }

    override fun initialView() {
        // The inherited receiver field is created here and its callback is pointed at this
        // activity, so isConnect follows connectivity changes.
        networkChangeReceiver = NetworkChangeReceiver(this)
        networkChangeReceiver?.onNetworkChange = this
        // Horizontal style with the dialog's default maximum of 100, so updateProgress(50) shows
        // half; it cannot be cancelled by the user.
        progressDialog = ProgressDialog(this)
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog?.setCancelable(false)
        // Exposes this activity and the view model to the layout so its bindings can call into
        // both.
        binding.apply {
            lifecycleOwner = this@StartActivity
            viewController = this@StartActivity
            viewModel = this@StartActivity.viewModel
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        // hide keeps the dialog instance, so a later showLoading reuses it.
        progressDialog?.hide()
    }

    override fun updateProgress(progress: Int) {
        progressDialog?.progress = progress
    }

    override fun observeData() {}

    override fun toastMessage(message: String) = toast(message)

    /**
     * Returns the last value reported by onNetworkChange, or false before any report.
     */
    override fun getConnection(): Boolean {
        return isConnect
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Cancel calls finishAffinity, closing
     * every activity in this task.
     */
    override fun navigateToPlayStore(url: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_application))
            .setMessage(getString(R.string.newversion))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { _, _ ->
                // Dev builds download the APK themselves; others go to the Play Store
                if ("production".toLowerCase() == "dev") {
                    Dexter.withContext(this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                binding.viewModel?.downloadFile(url)
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                // Continuing shows the system permission prompt again without any
                                // extra explanation.
                                token?.continuePermissionRequest()
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                toast(getString(R.string.Permission_Denied))
                            }
                        }).check()
                } else {
                    // A market: URI opens this package's store listing, and the splash then
                    // closes.
                    val uri = Uri.parse("market://details?id=com.melvelix.thaiflightinfo")
                    intentToUri(uri, true)
                    finish()
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                finishAffinity()
            }
        // show can throw BadTokenException when the activity's window is no longer valid; the
        // error is only logged, so no dialog appears.
        try {
            builder.show()
        } catch (e: WindowManager.BadTokenException) {
            Log.e("Exception", e.message ?: "error")
        }
    }

    override fun navigateToMainActivity() {
        // Forwards the launching intent's "actionUrl" extra, which is null when absent.
        intentToAnotherActivity(
            MainActivity::class.java,
            intent?.getStringExtra("actionUrl")
        )
        // The splash leaves the task, so back from Main leaves the app instead of returning here.
        finish()
    }

    override fun openFileApk(path: String, fileName: String) {
        // The file sits in a ThaiFlightInfoAPK folder under external storage. For example,
        // fileName "app.apk" resolves to <external>/ThaiFlightInfoAPK/app.apk.
        val file = File(
            Environment.getExternalStorageDirectory().toString() + "/ThaiFlightInfoAPK",
            fileName
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(
                this,
                "com.melvelix.thaiflightinfo.provider",
                file
            )
            val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            installIntent.data = uri
            installIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(installIntent)
        } else {
            // Below API 24 a plain file URI works, and the package-archive MIME type routes it to
            // the installer.
            val fileUri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // The splash closes once the installer is launched, in either branch.
        finish()
    }

    override fun getToken() {
        val firebaseInstance = FirebaseMessaging.getInstance()
        // Runs asynchronously. Success stores the token in Hawk under FIREBASE_TOKEN, while
        // failure deletes the key so readers see no token rather than a stale one.
        firebaseInstance.token.addOnCompleteListener {
            if (it.isSuccessful) {
                Hawk.put("FIREBASE_TOKEN", it.result.toString())
            } else {
                Hawk.delete("FIREBASE_TOKEN")
            }
        }
    }

    override fun onResume() {
        // The view model is notified before super.onResume runs.
        binding.viewModel?.onResume()
        super.onResume()
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate()
                    appUpdateManager.unregisterListener(this)
                }
                try {
                    // If an immediate update was started and the user left, the flow is restarted
                    // so they return to the update screen.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this, REQUEST_UPDATE
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
    }

    override fun onStop() {
        // The view model is notified before super.onStop runs.
        binding.viewModel?.onStop()
        super.onStop()
    }

    override fun getBaseActivity(): Activity {
        return this
    }

    override fun onNetworkChange(isInternet: Boolean) {
        this.isConnect = isInternet
    }

    override fun onStateUpdate(state: InstallState) {
        // A finished download triggers completeUpdate, and the listener is removed at DOWNLOADED
        // or INSTALLED. All other states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
            appUpdateManager.unregisterListener(this)
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            appUpdateManager.unregisterListener(this)
        }
    }
}
