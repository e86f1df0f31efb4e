/*
 * On click, opens a country dialog over the fragment's country list and copies the picked phone
 * code and id into the fragment.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import android.view.View

import com.melvelix.thaiflightinfo.scence.dialog.country.DialogCountry

internal class CountrySelectClickListener(private val fragment: MailRegisterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the list is null or empty, the click does nothing.
        if (!fragment.country.isNullOrEmpty()) {
            // Disabled to block a second dialog; either a pick or a dismissal enables it again.
            fragment.binding.selectorCode.isEnabled = false

            DialogCountry(fragment.requireContext(), fragment.country!!,
                {
                    fragment.binding.etCountryCode.setText(it.countryPhoneCode)
                    fragment.countryId = it.countryCodeId
                    fragment.binding.selectorCode.isEnabled = true
                }).apply {
                setOnDismissListener {
                    fragment.binding.selectorCode.isEnabled = true
                }
            }.show()

        }
    }
}
