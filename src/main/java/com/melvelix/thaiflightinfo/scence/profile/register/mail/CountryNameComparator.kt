/*
 * Orders CountryCodeModel items by countryName using the wrapped string comparator; items of any
 * other type fail the cast.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel

class CountryNameComparator<T>(private val comparator: Comparator<String>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return comparator.compare((o1 as CountryCodeModel).countryName,(o2 as CountryCodeModel).countryName)
    }

}
