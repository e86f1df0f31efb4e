/*
 * Builds a second Room database in file covid_db, with four tables reached through the DAO
 * accessors below. It shares no tables with the database in app_db.
 */
package com.melvelix.thaiflightinfo.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDB
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDao
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDB
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDao
import com.melvelix.thaiflightinfo.room.perfix.PrefixDB
import com.melvelix.thaiflightinfo.room.perfix.PrefixDao
import com.melvelix.thaiflightinfo.room.profile.ProfileDB
import com.melvelix.thaiflightinfo.room.profile.ProfileDataDao

@Database(entities = [
    CountryCodeDB::class,
    PrefixDB::class,
    ProfileDB::class,
    AgreementDetailDB::class

], version = 1, exportSchema = false)
abstract class CovidDatabase : RoomDatabase() {
    abstract fun countryCodeDao(): CountryCodeDao
    abstract fun prefixDao(): PrefixDao
    abstract fun profileDataDao(): ProfileDataDao
    abstract fun AgreementDetailDao(): AgreementDetailDao

    companion object {
        /**
         * Each call returns a new database object over the same file.
         */
        fun getCovidDatabase(context: Context): CovidDatabase {
            // Because of the destructive fallback, a version change wipes all four tables instead
            // of migrating them.
            return Room.databaseBuilder(context, CovidDatabase::class.java, "covid_db").fallbackToDestructiveMigration()
                    .build()
        }

    }
}
