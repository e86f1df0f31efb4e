/*
 * Each repository's save is expected to replace what was stored under the same key, and the
 * matching read to return only the latest save. setUp points the app's static context and Hawk at
 * the Robolectric application. It also routes main-thread Rx delivery onto the calling thread.
 * Each save hands back a Disposable, and await blocks on it before the next save or read, so saves
 * never overlap and "last one wins" is deterministic. Reads take blockingFirst of the repository's
 * stream and compare the stored json strings in order.
 */
package com.melvelix.thaiflightinfo

import android.app.Application
import com.melvelix.thaiflightinfo.extension.setCurrentAirport
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.repositories.FlightRepository
import com.melvelix.thaiflightinfo.repositories.NewsRepository
import com.melvelix.thaiflightinfo.repositories.ProfileRepository
import com.melvelix.thaiflightinfo.repositories.CountryCodeRepository
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDB
import com.melvelix.thaiflightinfo.room.flight.FlightDB
import com.melvelix.thaiflightinfo.room.news.NewsDB
import com.melvelix.thaiflightinfo.room.profile.ProfileDB
import com.orhanobut.hawk.Hawk
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cache as the view models use it: BaseRepository / BaseCovidRepository.saveDataToDB replaces
 * the rows of a key (prefix; prefix+date+type for flights; the whole table for the covid_db
 * tables), and the repository's read returns what was saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerDatabaseTest {

    @Before
    fun setUp() {
        // Set before any getInstance call in the tests, so code reading the app's static context
        // gets this Robolectric application.
        ThaiFlightInfoApplication.context = RuntimeEnvironment.getApplication()
        // Hawk is built here so Hawk access during the tests, such as setCurrentAirport, finds its
        // storage.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        // Results are delivered on the saving thread instead of the (blocked) main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Drops the trampoline handler so later test classes get the normal main-thread scheduler
        // again.
        RxAndroidPlugins.reset()
    }

    /**
     * Polls every 10 ms for up to 10 s; the test counts a disposed subscription as a finished save
     * and fails with "save did not finish" otherwise.
     */
    private fun Disposable.await() {
        val end = System.currentTimeMillis() + 10_000
        while (!isDisposed && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue("save did not finish", isDisposed)
    }

    @Test
    fun appDatabase_saveReplacesRowsOfItsKey_andReadReturnsThem() {
        val news = NewsRepository.getInstance()
        // Trace: BKK v1, then CNX v9, then BKK v2. Only BKK's row is replaced, so BKK reads [v2]
        // and CNX still reads [v9].
        news.saveDataToDB(NewsDB("BKK", "{\"v\":1}")).await()
        news.saveDataToDB(NewsDB("CNX", "{\"v\":9}")).await()
        news.saveDataToDB(NewsDB("BKK", "{\"v\":2}")).await()
        assertEquals(listOf("{\"v\":2}"), news.getNewsDB("BKK").blockingFirst().map { it.json })
        assertEquals(listOf("{\"v\":9}"), news.getNewsDB("CNX").blockingFirst().map { it.json })

        // Flights are replaced per prefix, date and type of the current airport.
        val flights = FlightRepository.getInstance()
        // The current airport is set before each flight save because the replaced key includes its
        // date and type. The D save gives "dep"; the two A saves leave only "arr2".
        setCurrentAirport(AirportData(prefix = "BKK", date = "2024-05-01", type = "D"))
        flights.saveDataToDB(FlightDB(prefix = "BKK", date = "2024-05-01", type = "D", json = "dep")).await()
        setCurrentAirport(AirportData(prefix = "BKK", date = "2024-05-01", type = "A"))
        flights.saveDataToDB(FlightDB(prefix = "BKK", date = "2024-05-01", type = "A", json = "arr1")).await()
        flights.saveDataToDB(FlightDB(prefix = "BKK", date = "2024-05-01", type = "A", json = "arr2")).await()
        // With no argument, the read is expected to follow the current airport, which was last set
        // to type A. Passing type D still finds the untouched "dep" row.
        assertEquals(listOf("arr2"), flights.getFlightDB().blockingFirst().map { it.json })
        assertEquals(listOf("dep"), flights.getFlightDB(type = "D").blockingFirst().map { it.json })
    }

    @Test
    fun covidDatabase_saveReplacesTheTable_andReadReturnsIt() {
        val profile = ProfileRepository.getInstance()
        // The whole profile table is replaced, so after saving A and then B exactly one row, B,
        // remains.
        profile.saveDataToDB(ProfileDB(json = "{\"fullName\":\"A\"}")).await()
        profile.saveDataToDB(ProfileDB(json = "{\"fullName\":\"B\"}")).await()
        assertEquals(listOf("{\"fullName\":\"B\"}"), profile.getProfileDB().blockingFirst().map { it.json })

        val codes = CountryCodeRepository.getInstance()
        // The country-code table behaves the same way: "[66]" is replaced wholesale by "[66,44]".
        codes.saveDataToDB(CountryCodeDB(json = "[66]")).await()
        codes.saveDataToDB(CountryCodeDB(json = "[66,44]")).await()
        assertEquals(listOf("[66,44]"), codes.getCountryCodeDB().blockingFirst().map { it.json })
    }
}
