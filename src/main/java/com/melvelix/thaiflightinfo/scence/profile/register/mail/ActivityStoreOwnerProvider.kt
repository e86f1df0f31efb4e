package com.melvelix.thaiflightinfo.scence.profile.register.mail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// The hosting activity owns the shared view model store.
class ActivityStoreOwnerProvider(private val fragment: Fragment) :
    (() -> ViewModelStoreOwner) {
    /**
     * Call only while attached; a null activity fails this cast.
     */
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
