/*
 * Lazily resolves the shared MainViewModel through Koin for a fragment.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.melvelix.thaiflightinfo.scence.main.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * `from` chooses the store owner, so an ActivityStoreOwnerProvider gives the fragment the
 * activity's instance.
 */
class MainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (ParametersDefinition)?
) : () -> ViewModel {
    /**
     * Qualifier and parameters go unchanged to getSharedViewModel, which selects the definition
     * and its constructor arguments.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(
        MainViewModel::class,
        qualifier,
        from,
        parameters
    )
}
