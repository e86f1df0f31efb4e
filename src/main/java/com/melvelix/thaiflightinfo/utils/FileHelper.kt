/*
 * Stores the app's internal and external storage directory paths in a singleton. getInstance must
 * run before any field is read. The external paths stay null when shared storage is unavailable.
 */
package com.melvelix.thaiflightinfo.utils

import android.content.Context
import android.os.Environment

object FileHelper {
    var cachePath: String? = null
    var filePath: String? = null
    var externalCachePath: String? = null
    var externalFilePath: String? = null
    var externalImageFilePath: String? = null

    fun getInstance(context: Context) {
        cachePath = context.cacheDir.path
        filePath = context.filesDir.path
        externalCachePath = context.externalCacheDir?.path
        externalFilePath = context.getExternalFilesDir(null)?.path
        externalImageFilePath =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
    }
}
