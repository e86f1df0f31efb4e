/*
 * The start screen's view operations: Play Store in-app update, loading with progress, toasts, a
 * connection check, navigation, opening an APK, fetching a token and the host activity.
 */
package com.melvelix.thaiflightinfo.scence.splashscreen

import android.app.Activity
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Start : BaseView {
    fun getInAppUpdateWithPlayStore()
    fun showLoading()
    fun hideLoading()
    fun updateProgress(progress: Int)
    fun toastMessage(message: String)
    fun getConnection(): Boolean
    fun navigateToPlayStore(url: String)
    fun navigateToMainActivity()
    fun openFileApk(path: String, fileName: String)
    fun getToken()
    fun getBaseActivity(): Activity?
}
