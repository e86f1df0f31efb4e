/*
 * Builds the main Room database stored in file app_db, with eight tables, one per listed entity
 * class. Callers get an instance from getAppDatabase and reach each table through its abstract DAO
 * accessor, whose body Room generates at build time. Nothing here caches the instance, so each
 * call creates a new database object over the same file.
 */
package com.melvelix.thaiflightinfo.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melvelix.thaiflightinfo.room.airport.AirportDB
import com.melvelix.thaiflightinfo.room.airport.AirportDataDao
import com.melvelix.thaiflightinfo.room.airportinfo.AirportInfoDB
import com.melvelix.thaiflightinfo.room.airportinfo.AirportInfoDataDao
import com.melvelix.thaiflightinfo.room.airportpoint.AirportPointDB
import com.melvelix.thaiflightinfo.room.airportpoint.AirportPointDataDao
import com.melvelix.thaiflightinfo.room.appinfo.AppInfoDB
import com.melvelix.thaiflightinfo.room.appinfo.AppInfoDataDao
import com.melvelix.thaiflightinfo.room.facility.FacilityDB
import com.melvelix.thaiflightinfo.room.facility.FacilityDataDao
import com.melvelix.thaiflightinfo.room.flight.FlightDB
import com.melvelix.thaiflightinfo.room.flight.FlightDataDao
import com.melvelix.thaiflightinfo.room.news.NewsDB
import com.melvelix.thaiflightinfo.room.news.NewsDataDao
import com.melvelix.thaiflightinfo.room.travel.TravelDB
import com.melvelix.thaiflightinfo.room.travel.TravelDataDao

/**
 * Schema version 1. With exportSchema false, Room writes no schema file at build time.
 */
@Database(entities = [
    FlightDB::class,
    NewsDB::class,
    AirportDB::class,
    TravelDB::class,
    FacilityDB::class,
    AirportInfoDB::class,
    AppInfoDB::class,
    AirportPointDB::class
], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun flightDataDao(): FlightDataDao
    abstract fun newsDataDao(): NewsDataDao
    abstract fun airportDataDao(): AirportDataDao
    abstract fun travelDataDao(): TravelDataDao
    abstract fun facilityDataDao(): FacilityDataDao
    abstract fun airportInfoDataDao(): AirportInfoDataDao
    abstract fun appInfoDataDao(): AppInfoDataDao
    abstract fun airportPoint(): AirportPointDataDao

    companion object {
        fun getAppDatabase(context: Context): AppDatabase {
            // If the stored version differs from the declared one and no migration is supplied,
            // Room drops and recreates every table, so stored rows are lost rather than the open
            // failing.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app_db").fallbackToDestructiveMigration()
                    .build()
        }

    }
}
