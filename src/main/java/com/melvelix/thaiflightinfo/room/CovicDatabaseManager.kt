package com.melvelix.thaiflightinfo.room

import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDao
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDao
import com.melvelix.thaiflightinfo.room.perfix.PrefixDao
import com.melvelix.thaiflightinfo.room.profile.ProfileDataDao
import io.reactivex.disposables.Disposable

/**
 * The DAOs of "covid_db" and the save that replaces a table's rows with a new one.
 */
interface CovicDatabaseManager {
    fun <T> saveDataToDB(db: T): Disposable
    fun profileDataDao(): ProfileDataDao
    fun countryCodeDao(): CountryCodeDao
    fun prefixDao(): PrefixDao
    fun agreementDetailDao(): AgreementDetailDao
}
