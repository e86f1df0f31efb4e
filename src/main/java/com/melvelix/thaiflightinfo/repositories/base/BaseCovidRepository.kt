/*
 * Provides a base repository that hands out Room DAOs from a single database object and replaces
 * the stored data of a given type. saveDataToDB picks a repository singleton by the runtime type
 * of its argument, deletes that table's existing rows, and only runs the save after the delete
 * emits, so the table ends up holding just the new record. Each chain is subscribed at once with
 * logging on success and failure. The returned Disposable lets the caller cancel it.
 */
package com.melvelix.thaiflightinfo.repositories.base

import android.util.Log
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.repositories.AgreementDetailRepository
import com.melvelix.thaiflightinfo.repositories.ConfigPrefixRepository
import com.melvelix.thaiflightinfo.repositories.CountryCodeRepository
import com.melvelix.thaiflightinfo.repositories.ProfileRepository
import com.melvelix.thaiflightinfo.room.CovicDatabaseManager
import com.melvelix.thaiflightinfo.room.CovidDatabase
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDB
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDao
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDB
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDao
import com.melvelix.thaiflightinfo.room.perfix.PrefixDB
import com.melvelix.thaiflightinfo.room.perfix.PrefixDao
import com.melvelix.thaiflightinfo.room.profile.ProfileDB
import com.melvelix.thaiflightinfo.room.profile.ProfileDataDao
import io.reactivex.disposables.Disposable

/**
 * Open so that concrete repositories can inherit the DAO getters and the save helper.
 */
open class BaseCovidRepository : CovicDatabaseManager {
    /**
     * Read during construction, so ThaiFlightInfoApplication.context must already be set before
     * any subclass is created. Every DAO getter below shares this one reference.
     */
    private val covidDatabase = CovidDatabase.getCovidDatabase(ThaiFlightInfoApplication.context)

    /**
     * Subscription happens inside this call, so the work has already started when the caller
     * receives the Disposable.
     */
    override fun <T> saveDataToDB(db: T): Disposable {
        // Each type check smart-casts db, so the branch passes it to the matching save method
        // without a cast. For example, a PrefixDB argument fails this check and enters the second
        // branch.
        val disposable = if(db is CountryCodeDB){
            CountryCodeRepository.getInstance().deleteCountryCodeDB()
                .flatMap {
                    Log.d("saveToDB", "deleteAirportPointDB complete")
                    CountryCodeRepository.getInstance().saveCountryCodeDB(db)
                }.subscribe({
                    Log.d("saveToDB", "saveAirportPointDB complete")
                }, { e ->
                    Log.e("saveToDB", "saveAirportPointDB fail :" + e.message)
                })
        } else if(db is PrefixDB){
            ConfigPrefixRepository.getInstance().deletePrefixDB()
                .flatMap {
                    Log.d("saveToDB", "deletePrefixDB complete")
                    ConfigPrefixRepository.getInstance().savePrefixDB(db)
                }
                .subscribe({
                    Log.d("saveToDB", "savePrefixDB complete")
                }, { e ->
                    Log.e("saveToDB", "savePrefixDB fail :" + e.message)
                })
        } else if(db is ProfileDB){
            ProfileRepository.getInstance().deleteProfile()
                .flatMap {
                    Log.d("saveToDB", "deleteProfile complete")
                    ProfileRepository.getInstance().saveProfileDB(db)
                }
                .subscribe({
                    Log.d("saveToDB", "savePrefixDB complete")
                }, { e ->
                    Log.e("saveToDB", "savePrefixDB fail :" + e.message)
                })
        } else if(db is AgreementDetailDB){
            AgreementDetailRepository.getInstance().deleteAgreementDetailDB()
                    .flatMap {
                        Log.d("saveToDB", "deleteAgreementDetail complete")
                        AgreementDetailRepository.getInstance().saveAgreementDetailDB(db)
                    }
                    .subscribe({
                        Log.d("saveToDB", "saveAgreementDetail complete")
                    }, { e ->
                        Log.e("saveToDB", "saveAgreementDetail fail :" + e.message)
                    })
        } else{
            CountryCodeRepository.getInstance().deleteCountryCodeDB()
                    .flatMap {
                        Log.d("saveToDB", "deleteAirportPointDB complete")
                        CountryCodeRepository.getInstance().saveCountryCodeDB(db as CountryCodeDB)
                    }.subscribe({
                        Log.d("saveToDB", "saveAirportPointDB complete")
                    }, { e ->
                        Log.e("saveToDB", "saveAirportPointDB fail :" + e.message)
                    })
        }
        return disposable
    }

    /**
     * Each getter forwards to the same covidDatabase, so every DAO works on one Room instance.
     */
    override fun profileDataDao(): ProfileDataDao {
       return covidDatabase.profileDataDao()
    }

    override fun countryCodeDao(): CountryCodeDao {
        return covidDatabase.countryCodeDao()
    }

    override fun prefixDao(): PrefixDao {
       return covidDatabase.prefixDao()
    }

    override fun agreementDetailDao(): AgreementDetailDao {
        return covidDatabase.AgreementDetailDao()
    }


}
