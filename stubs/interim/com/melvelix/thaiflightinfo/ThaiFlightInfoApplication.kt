// INTERIM (not a stand-in for an outside host): only the member the data layer reads,
// ThaiFlightInfoApplication.context, while the app's own
// src/main/java/com/melvelix/thaiflightinfo/ThaiFlightInfoApplication.kt is still listed in
// app/build-excludes.txt (it needs core/** and scence/**). Delete this file in the same change
// that removes that exclude line.
package com.melvelix.thaiflightinfo

import android.app.Application
import android.content.Context

open class ThaiFlightInfoApplication : Application() {
    companion object {
        lateinit var context: Context
    }
}
