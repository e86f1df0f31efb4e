/*
 * Interface that hands out the DAO for each cached table, through which callers read and delete
 * rows. Writes go through saveDataToDB, whose type parameter accepts any object.
 */
package com.melvelix.thaiflightinfo.room

import com.melvelix.thaiflightinfo.room.airport.AirportDataDao
import com.melvelix.thaiflightinfo.room.airportinfo.AirportInfoDataDao
import com.melvelix.thaiflightinfo.room.airportpoint.AirportPointDataDao
import com.melvelix.thaiflightinfo.room.appinfo.AppInfoDataDao
import com.melvelix.thaiflightinfo.room.facility.FacilityDataDao
import com.melvelix.thaiflightinfo.room.flight.FlightDataDao
import com.melvelix.thaiflightinfo.room.news.NewsDataDao
import com.melvelix.thaiflightinfo.room.travel.TravelDataDao
import io.reactivex.disposables.Disposable

/**
 * The DAOs of "app_db" and the save that replaces a table's rows with a new one.
 */
interface DatabaseManager {
    fun airportPoint(): AirportPointDataDao
    fun airportDataDao(): AirportDataDao
    fun travelDataDao(): TravelDataDao
    fun facilityDataDao(): FacilityDataDao
    fun airportInfoDataDao(): AirportInfoDataDao
    fun appInfoDataDao(): AppInfoDataDao
    fun flightDataDao(): FlightDataDao
    fun newsDataDao(): NewsDataDao
    /**
     * The returned Disposable lets the caller dispose of the save, for example when the screen
     * that started it goes away.
     */
    fun <T> saveDataToDB(db: T): Disposable
}
