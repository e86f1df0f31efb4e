/*
 * Supplies a ProfileViewModel from Koin kept in the store of the owner that from returns, so
 * screens using that owner share one instance.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : (() -> ViewModel) {
    /**
     * The owner that from gives must be reachable when invoke runs, since its store holds the
     * instance.
     */
    override fun invoke() = fragment.getSharedViewModel(
        clazz = ProfileViewModel::class,
        qualifier = qualifier,
        from = from,
        parameters = parameters
    )
}
