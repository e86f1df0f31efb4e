/*
 * Lazily supplies a MailRegisterViewModel from Koin, scoped to the given lifecycle owner, with an
 * optional qualifier and constructor parameters.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MailRegisterViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> ViewModel) {
    /**
     * Each call asks Koin again; the owner's store hands back the same instance while it lives.
     */
    override fun invoke() = owner.getViewModel(
        clazz = MailRegisterViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
