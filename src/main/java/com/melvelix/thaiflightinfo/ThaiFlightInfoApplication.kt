/*
 * Initialises app-wide libraries when the process starts: the static context, Crashlytics
 * collection, Hawk storage, PRDownloader, the FileHelper and DialogHelper instances, then Koin,
 * all before super.onCreate; MultiDex is installed earlier, in attachBaseContext.
 */
package com.melvelix.thaiflightinfo

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.downloader.PRDownloader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.core.injectApp
import com.melvelix.thaiflightinfo.utils.DialogHelper
import com.melvelix.thaiflightinfo.utils.FileHelper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

open class ThaiFlightInfoApplication : Application() {
    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        context = baseContext
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Hawk.init(baseContext).build()

        PRDownloader.initialize(applicationContext)

        FileHelper.getInstance(applicationContext)
        DialogHelper.getInstance(applicationContext)
        startKoin {
            androidLogger()
            androidContext(this@ThaiFlightInfoApplication)
        }
        // Runs after startKoin, so a Koin context exists when it is called.
        injectApp()
        super.onCreate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
