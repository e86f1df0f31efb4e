/*
 * Robolectric tests that run AirportViewModel against the server AppHost waits for and against the
 * airport cache held by AirportRepository's DAO. The view is a dynamic proxy that only records
 * which view methods are called, in order, so the tests can check both the LiveData emissions and
 * the call sequence. Emissions are collected with observeForever, and AppHost.runUntil/run move
 * time forward until enough have arrived. The cache is seeded and read through offMain, which runs
 * each DAO call on a separate thread and waits for it to finish.
 */
package com.melvelix.thaiflightinfo.main

import android.widget.ExpandableListView
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.extension.setCurrentAirport
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.models.response.airport.AirportResponse
import com.melvelix.thaiflightinfo.models.response.airport.RegionData
import com.melvelix.thaiflightinfo.repositories.AirportRepository
import com.melvelix.thaiflightinfo.room.airport.AirportDB
import com.melvelix.thaiflightinfo.scence.main.airport.Airport
import com.melvelix.thaiflightinfo.scence.main.airport.AirportViewModel
import com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AirportViewModelTest {
    /**
     * JUnit 4 creates a new test-class instance for each test, so every test starts with an empty
     * list of recorded view calls.
     */
    private val calls = mutableListOf<String>()
    /**
     * Every call on any Airport method adds the method's name to calls and returns null, so the
     * view has no behaviour of its own.
     */
    private val view = Proxy.newProxyInstance(Airport::class.java.classLoader, arrayOf(Airport::class.java)) { _, m, _ ->
        calls += m.name; null
    } as Airport

    private fun dao() = AirportRepository.getInstance().airportDataDao()
    private fun <T> offMain(block: () -> T): T {
        var r: T? = null
        // start() then join() block the caller until block has run; join also makes the write to r
        // visible here. If block throws, the exception stays on that thread, r stays null and null
        // is returned.
        Thread { r = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST") return r as T
    }
    /**
     * Region English names in order, e.g. the cached response gives ["Cached"]; a null response or
     * region list gives null.
     */
    private fun regions(r: AirportResponse?) = r?.regionList?.map { it.regionEN }
    /**
     * Airport English names across all regions, flattened in region order; the !! throws if any
     * region has a null airport list.
     */
    private fun names(r: AirportResponse?) = r?.regionList?.flatMap { g -> g.airportList!!.map { it.airportEN } }

    /** The cached list is shown first, then the server's, which replaces the cache once; a refresh skips the cache. */
    @Test
    fun cacheFirstThenServerThenCacheRewritten() {
        AppHost.waitForServer()
        // The "Cached" region name does not appear among the server's regions, so the first
        // emission can be told apart from the server's.
        val cached = AirportResponse(arrayListOf(RegionData("Cached", "แคช", arrayListOf(AirportData("OLD", "VTXX", "Old Airport", "เก่า")))))
        // Deleting before inserting leaves exactly one cache row, stored as Gson JSON.
        offMain { dao().deleteAirport(); dao().insertAirport(AirportDB(json = Gson().toJson(cached))) }
        val vm = AirportViewModel(view)
        val shown = mutableListOf<AirportResponse?>()
        vm.airportResponse.observeForever { shown += it }

        vm.getAirport()
        assertTrue(AppHost.runUntil { shown.size >= 2 })
        // The extra 1.5 s gives any further emission time to arrive, so the exact list below would
        // also catch a third value.
        AppHost.run(1_500)
        assertEquals(listOf(listOf("Cached"), listOf("Central", "North", "Northeast", "South")), shown.map { regions(it) })
        // Exactly four view calls, each once and in this order, for a load that shows the cache
        // and then the server list.
        assertEquals(listOf("showProgressBar", "showRecycleView", "hideProgressBar", "hideRefreshing"), calls)
        val rows = offMain { dao().getAirportList() }
        // One row and not two: the server response overwrites the cached entry instead of being
        // added beside it.
        assertEquals(1, rows.size)
        assertEquals(regions(shown[1]), regions(Gson().fromJson(rows[0].json, AirportResponse::class.java)))

        vm.getAirport(isRefreshing = true)
        assertTrue(AppHost.runUntil { shown.size >= 3 })
        AppHost.run(1_000)
        // The cache now holds the same regions as the server, so only the count shows that a
        // refresh skips it; reading the cache would make four emissions.
        assertEquals(3, shown.size)
        assertEquals(regions(shown[1]), regions(shown[2]))
    }

    /** Search: EN or TH name, trimmed and any case, into one "Result" group; no match: a placeholder; empty: the full list. */
    @Test
    fun searchAndGrouping() {
        AppHost.waitForServer()
        val vm = AirportViewModel(view)
        vm.getAirport()
        assertTrue(AppHost.runUntil { vm.airportResponse.value?.regionList?.size == 4 })

        // The query has surrounding spaces and mixed case; it matches 7 of the 8 airports, and
        // they all land in the single "Result" group.
        vm.onFilterTextChanged("  inTERnational ")
        assertEquals(listOf("Result"), regions(vm.airportResponse.value))
        assertEquals(7, names(vm.airportResponse.value)!!.size)
        vm.onFilterTextChanged("ภูเก็ต")
        assertEquals(listOf("Phuket International Airport"), names(vm.airportResponse.value))
        vm.onFilterTextChanged("Atlantis")
        // single() also checks the shape: exactly one group holding exactly one placeholder
        // airport.
        val none = vm.airportResponse.value!!.regionList!!.single().airportList!!.single()
        assertEquals("No content" to null, none.airportEN to none.icao)
        // A refresh keeps the typed query.
        vm.onFilterTextChanged("krabi")
        vm.getAirport(isRefreshing = true)
        AppHost.run(2_000)
        assertEquals(listOf("Krabi International Airport"), names(vm.airportResponse.value))
        vm.onFilterTextChanged("")
        // With an empty query all 8 airports come back in their regions.
        assertEquals(8, names(vm.airportResponse.value)!!.size)

        // The list's groups: the last viewed airport heads the full list, once; never a search result.
        val listView = ExpandableListView(AppHost.app)
        val full = AirportAdapter(listView, vm.airportResponse.value!!.regionList!!)
        assertEquals(4, full.groupCount)
        setCurrentAirport(AirportData("KBV", "VTSG", "Krabi International Airport", "ท่าอากาศยานกระบี่"))
        full.updateLastSee()
        // The second call does not add a second "Last" group: 4 regions plus one "Last" makes 5,
        // not 6.
        full.updateLastSee()
        assertEquals(listOf("Last", "Central"), (0..1).map { (full.getGroup(it) as RegionData).regionEN })
        assertEquals(5, full.groupCount)
        vm.onFilterTextChanged("krabi")
        // The current airport is Krabi, which also matches "krabi", yet the result adapter shows
        // no "Last" group.
        val result = AirportAdapter(listView, vm.airportResponse.value!!.regionList!!)
        assertEquals(listOf("Result"), (0 until result.groupCount).map { (result.getGroup(it) as RegionData).regionEN })
    }
}
