/*
 * The mail register view's operations: form validation, caching a named bitmap (nullable result)
 * and a loading indicator.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import android.graphics.Bitmap
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface MailRegister : BaseView {
    fun checkValidate(): Boolean
    fun saveImgToCache(bitmap: Bitmap, name: String): String?
    fun showLoading()
    fun hideLoading()
}
