/*
 * Gives repositories access to the app's Room database, plus one routine that replaces the stored
 * data of one kind with a new record. Each DAO accessor forwards to the AppDatabase that is
 * fetched from the application context when the object is built. saveDataToDB chooses a branch by
 * the record's runtime type. It runs that repository's delete, then its save once the delete
 * emits, and only logs the outcome. The Disposable it returns is not kept here, so holding or
 * disposing it is up to the caller.
 */
package com.melvelix.thaiflightinfo.repositories.base

import android.util.Log
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.repositories.AirportInfoRepository
import com.melvelix.thaiflightinfo.repositories.AirportRepository
import com.melvelix.thaiflightinfo.repositories.AppInfoRepository
import com.melvelix.thaiflightinfo.repositories.FacilityRepository
import com.melvelix.thaiflightinfo.repositories.FlightRadarRepository
import com.melvelix.thaiflightinfo.repositories.FlightRepository
import com.melvelix.thaiflightinfo.repositories.NewsRepository
import com.melvelix.thaiflightinfo.repositories.TravelRepository
import com.melvelix.thaiflightinfo.room.AppDatabase
import com.melvelix.thaiflightinfo.room.DatabaseManager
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
import io.reactivex.disposables.Disposable

/**
 * Left open so that concrete repositories inherit the DAO accessors and saveDataToDB instead of
 * each building its own database handle.
 */
open class BaseRepository : DatabaseManager {
    /**
     * Read during construction, so ThaiFlightInfoApplication.context must already be usable before
     * any repository instance is created.
     */
    private val appDatabase : AppDatabase = AppDatabase.getAppDatabase(ThaiFlightInfoApplication.context)

    /**
     * This and every accessor below holds no cached DAO and simply asks appDatabase for it on each
     * call.
     */
    override fun airportPoint(): AirportPointDataDao {
        return appDatabase.airportPoint()
    }

    override fun airportDataDao(): AirportDataDao {
        return appDatabase.airportDataDao()
    }

    override fun travelDataDao(): TravelDataDao {
        return appDatabase.travelDataDao()
    }

    override fun facilityDataDao(): FacilityDataDao {
        return appDatabase.facilityDataDao()
    }

    override fun airportInfoDataDao(): AirportInfoDataDao {
        return appDatabase.airportInfoDataDao()
    }

    override fun appInfoDataDao(): AppInfoDataDao {
        return appDatabase.appInfoDataDao()
    }

    override fun flightDataDao(): FlightDataDao {
        return appDatabase.flightDataDao()
    }

    override fun newsDataDao(): NewsDataDao {
        return appDatabase.newsDataDao()
    }

    /**
     * T is unconstrained, so the kind of record is decided at runtime by the is checks below,
     * which smart-cast db for each branch. Each branch chains delete then save with flatMap and
     * subscribes at once, so the method returns before any database work has finished. No
     * scheduler is applied here, so threading comes from the repositories' own streams.
     */
    override fun <T> saveDataToDB(db: T) : Disposable {
        // Assigned in every branch of the when, which has an else, so it is always set by the
        // return.
        var disposable: Disposable
        when(db) {
            is AirportDB -> {
                // The delete comes first so the old airport rows are gone before the new record is
                // written; with no argument, whatever that delete clears is replaced as a whole.
                disposable = AirportRepository.getInstance().deleteAirportDB()
                    .flatMap {
                        Log.d("saveToDB", "deleteAirportDB complete")
                        // Runs inside flatMap, so the save starts only after the delete emits a
                        // value; if the delete fails, the save is skipped and the error handler
                        // below logs it.
                        AirportRepository.getInstance().saveAirportDB(db) }
                    .subscribe( {
                        Log.d("saveToDB", "saveAirportDB complete")
                    }, { Log.e("saveToDB", "saveAirportDB fail :"+ it.message)
                    })
            }

            is NewsDB -> {
                // News, Travel, AirportInfo and Facility deletes take the record's prefix, so rows
                // under other prefixes are left in place; the Flight delete takes the record's
                // prefix, date and type. Airport, AppInfo and AirportPoint deletes take no argument.
                disposable = NewsRepository.getInstance().deleteNewsDB(db.prefix)
                    .flatMap {
                        Log.d("saveToDB", "deleteNewsDB complete")
                        NewsRepository.getInstance().saveNewsDB(db)}
                    .subscribe( {
                        Log.d("saveToDB", "saveNewsDB complete")
                    }, { Log.e("saveToDB", "saveNewsDB fail :"+ it.message)
                    })
            }

            is TravelDB -> {
                // Like the other branches, a failure in either the delete or the save ends up in
                // the same error log line.
                disposable = TravelRepository.getInstance().deleteTravelDB(db.prefix)
                    .flatMap {
                        Log.d("saveToDB", "deleteTravelDB complete")
                        TravelRepository.getInstance().saveTravelDB(db)}
                    .subscribe( {
                        Log.d("saveToDB", "saveTravelDB complete")
                    }, { Log.e("saveToDB", "saveTravelDB fail :"+ it.message)
                    })
            }

            is AirportInfoDB -> {
                // Same delete-then-save order, with the delete keyed on the record's prefix.
                disposable = AirportInfoRepository.getInstance().deleteAirportInfoDB(db.prefix)
                    .flatMap {
                        Log.d("saveToDB", "deleteAirportInfoDB complete")
                        AirportInfoRepository.getInstance().saveAirportInfoDB(db)
                    }
                    .subscribe( {
                        Log.d("saveToDB", "saveAirportInfoDB complete")
                    }, { Log.e("saveToDB", "saveAirportInfoDB fail :"+ it.message)
                    })
            }

            is AppInfoDB -> {
                // Same delete-then-save order as the airport branch, with an argument-free delete.
                disposable = AppInfoRepository.getInstance().deleteAppInfoDB()
                    .flatMap {
                        Log.d("saveToDB", "deleteAppInfoDB complete")
                        AppInfoRepository.getInstance().saveAppInfoDB(db)}
                    .subscribe( {
                        Log.d("saveToDB", "saveAirportInfoDB complete")
                    }, { Log.e("saveToDB", "saveAirportInfoDB fail :"+ it.message)
                    })
            }

            is FlightDB -> {
                // Keying the delete on date as well lets one date's rows for a given prefix and
                // type be replaced while rows for other dates stay stored.
                disposable = FlightRepository.getInstance().deleteFlightDB(db.prefix, db.date, db.type)
                    .flatMap {
                        Log.d("saveToDB", "deleteFlightDB complete")
                        FlightRepository.getInstance().saveFlightDB(db)}
                    .subscribe( {
                        Log.d("saveToDB", "saveFlightDB complete")
                    }, { Log.e("saveToDB", "saveFlightDB fail :"+ it.message)
                    })
            }

            is AirportPointDB -> {
                // Airport points are deleted and saved through FlightRadarRepository rather than a
                // repository of their own.
                disposable = FlightRadarRepository.getInstance().deleteAirportPointDB()
                    .flatMap {
                        Log.d("saveToDB", "deleteAirportPointDB complete")
                        FlightRadarRepository.getInstance().saveAirportPointDB(db)
                    }
                    .subscribe( {
                        Log.d("saveToDB", "saveAirportPointDB complete")
                    }, { Log.e("saveToDB", "saveAirportPointDB fail :"+ it.message)
                    })
            }

            else -> {
                    // Anything else is expected to be a FacilityDB
                    val facilityDb = db as FacilityDB
                    // A db that is not a FacilityDB fails the cast above with a
                    // ClassCastException, thrown synchronously before anything is subscribed.
                    disposable = FacilityRepository.getInstance().deleteFacilityDB(facilityDb.prefix)
                        .flatMap {
                            Log.d("saveToDB", "deleteFacilityDB complete")
                            FacilityRepository.getInstance().saveFacilityDB(facilityDb)}
                        .subscribe( {
                            Log.d("saveToDB", "saveFacilityDB complete")
                        }, { Log.e("saveToDB", "saveFacilityDB fail :"+ it.message)
                    })
            }
        }
        // Disposing this cancels whichever step is still pending; for example, if the delete has
        // already finished, only the save is cut off.
        return disposable
    }
}
