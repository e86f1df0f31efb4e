/*
 * Supplies the fragment's host activity as ViewModel owner, giving activity-scoped view models.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerProvider(private val fragment: Fragment) :() -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The fragment must be attached, or the cast throws.
        return fragment.activity as ViewModelStoreOwner
    }
}
