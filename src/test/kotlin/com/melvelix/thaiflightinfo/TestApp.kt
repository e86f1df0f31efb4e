package com.melvelix.thaiflightinfo

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import com.melvelix.thaiflightinfo.core.viewModelModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionOverrideException
import org.robolectric.shadows.ShadowContentResolver

/**
 * The host's part of the start: Robolectric does not create the manifest's <provider>s before
 * Application.onCreate, as Android does (FirebaseInitProvider, PicassoProvider, FileProvider).
 * This attaches each of them, highest initOrder first, then runs the app's own onCreate.
 */
class TestApp : ThaiFlightInfoApplication() {
    override fun onCreate() {
        // Each test is a new process on a device: statics that would start empty there are emptied
        // (the repositories' singletons keep an earlier Application's Room database; FileProvider
        // caches an earlier test's storage folders).
        listOf("AgreementDetail", "AirportInfo", "Airport", "AppInfo", "Auth", "ConfigPrefix", "CountryCode", "Facility",
            "FlightDetail", "FlightRadar", "Flight", "News", "Profile", "Suggestion", "Travel").forEach {
            Class.forName("com.melvelix.thaiflightinfo.repositories.${it}Repository").getDeclaredField("instance")
                .apply { isAccessible = true }.set(null, null)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            val instance = (Class.forName(provider.name) as Class<out ContentProvider>).getDeclaredConstructor().newInstance()
            instance.attachInfo(this, provider)
            provider.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, instance) }
        }
        stopKoin()
        super.onCreate()
        // Each test is a new process on a device: core/Modules.kt loads its module once per process
        // (a lazy), so a later test's fresh Koin gets it here.
        try { loadKoinModules(viewModelModule) } catch (e: DefinitionOverrideException) { }
    }
}
