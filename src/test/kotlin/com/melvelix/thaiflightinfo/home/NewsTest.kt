/*
 * Checks the News tab's cache-then-server flow and the news detail screen. cache replaces BKK's
 * stored news row with a given JSON, and cachedRow reads back the single stored row; both go
 * through AirportTabs.offMain around NewsRepository's DAO. The first test seeds an older
 * lastUpdate, so the server's list should win and be saved. The second seeds the server's own
 * lastUpdate with a trailing space, so the cache should stay as it is.
 */
package com.melvelix.thaiflightinfo.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentNewsBinding
import com.melvelix.thaiflightinfo.repositories.NewsRepository
import com.melvelix.thaiflightinfo.room.news.NewsDB
import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * A one-item news JSON carrying the given lastUpdate at both list and item level. Its
     * headline, "Cached headline", marks it on screen.
     */
    private fun cached(lastUpdate: String) =
        """{"lastUpdate":"$lastUpdate","newsData":[{"newsID":1,"nameEN":"Cached headline","nameTH":"Cached headline","lastUpdate":"$lastUpdate"}]}"""

    private fun cache(json: String) = AirportTabs.offMain {
        // Deleting before inserting leaves exactly one BKK row, which cachedRow's single() needs;
        // single() throws when there are none or several.
        NewsRepository.getInstance().newsDataDao().run { deleteNewsByPrefix("BKK"); insertNews(NewsDB("BKK", json)) }
    }

    private fun cachedRow() = AirportTabs.offMain { NewsRepository.getInstance().newsDataDao().getNewsListByPrefix("BKK").single().json }

    /** J8: the cached list first, the server's (newer lastUpdate) after and re-saved; pull to refresh; the detail with its zoomable pager. */
    @Test
    fun newsShowsTheCacheFirstThenTheNewerServerListAndOpensTheDetail() {
        val home = AirportTabs.openAirport()
        // Seeded after the airport opens but before the News tab is created, so the tab's first
        // read finds this row.
        cache(cached("2020-01-01 00:00:00"))
        // What the list is given, from the moment the tab's view (and its view model) exists.
        val shown = mutableListOf<String?>()
        // false registers the callback non-recursively: only fragments of the activity's own
        // manager, where the News tab sits, are reported.
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                // Records the first headline of each response delivered. It records null when a
                // response has no news items.
                AirportTabs.binding<FragmentNewsBinding>(f).viewModel!!.newsResponse.observeForever { shown += it?.newsData?.first()?.nameEN }
            }
        }, false)
        AirportTabs.tab(home, R.id.news, settle = false)
        val binding = AirportTabs.binding<FragmentNewsBinding>(AirportTabs.current(home))
        // Two deliveries, the cache and then the server, must arrive, and the progress bar must be
        // gone.
        assertTrue(AppHost.runUntil { shown.size >= 2 && !binding.progressBar.isShown })
        assertEquals("Cached headline", shown[0])
        val titles = listOf("Suvarnabhumi Airport opens extra security lanes for the holidays", "New terminal entrance at Bangkok")
        assertTrue(AppHost.text(home).containsAll(titles))
        // The cached headline is no longer on screen once the server's list arrives.
        assertFalse(AppHost.text(home).contains("Cached headline"))
        // The stored row is rewritten with the server's list because its lastUpdate was older.
        assertTrue(AppHost.runUntil { cachedRow().contains("New terminal entrance at Bangkok") })

        AirportTabs.pull(binding.swipeRefresh)
        assertTrue(AppHost.runUntil { !binding.swipeRefresh.isRefreshing })
        assertTrue(AppHost.text(home).containsAll(titles))

        // Row 1 is the second item, whose title and text the detail is expected to show.
        binding.recyclerView.getChildAt(1).performClick()
        val detail = AppHost.follow() as NewsDetailActivity
        AppHost.run(1000)
        val text = AppHost.text(detail)
        assertTrue(text.containsAll(listOf("New terminal entrance at Bangkok", "Last update : 11 Nov 2026",
            "The new entrance of Suvarnabhumi Airport is open, with ramps for wheelchairs and trolleys.")))
        val pager = detail.findViewById<ViewPager>(R.id.pager)!!
        assertTrue(pager.isShown && pager.adapter!!.count >= 1)
        // A page takes taps once its image has loaded.
        assertTrue(AppHost.runUntil { pager.getChildAt(0)?.hasOnClickListeners() == true })
        pager.getChildAt(0).performClick()
        val zoom = ShadowDialog.getLatestDialog()
        assertTrue(zoom is DialogImage && zoom.isShowing)
        // The zoom dialog's pager holds as many pages as the detail's pager.
        assertEquals(pager.adapter!!.count, zoom!!.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count)

        // Turned, the detail still ends a pull to refresh.
        assertTrue(AirportTabs.pullTurned())
    }

    /** The re-save rule: a cached list whose lastUpdate equals the server's (after trimming) stays, unsaved, also on a pull. */
    @Test
    fun aCachedListWithTheServersLastUpdateIsKeptAndNotResaved() {
        val home = AirportTabs.openAirport()
        // The trailing space means the strings match only after trimming, which the cache rule is
        // expected to apply.
        val stale = cached("2026-11-11 10:30:00 ")
        cache(stale)
        AirportTabs.tab(home, R.id.news, settle = false)
        val binding = AirportTabs.binding<FragmentNewsBinding>(AirportTabs.current(home))
        // The progress bar goes away first, and the extra 500 ms gives any server delivery or
        // re-save time to land.
        assertTrue(AppHost.runUntil { binding.progressBar.visibility == View.GONE })
        AppHost.run(500)
        assertEquals(listOf("Cached headline"), rows(binding.recyclerView))
        // The stored JSON still equals stale, trailing space included, so the row was not written
        // again.
        assertEquals(stale, cachedRow())

        // A pull must follow the same rule: the list shown and the stored row both stay as they
        // were.
        AirportTabs.pull(binding.swipeRefresh)
        assertTrue(AppHost.runUntil { !binding.swipeRefresh.isRefreshing })
        AppHost.run(300)
        assertEquals(listOf("Cached headline"), rows(binding.recyclerView))
        assertEquals(stale, cachedRow())
    }

    /**
     * Uses the first text found in each row, which is the row's headline.
     */
    private fun rows(rv: RecyclerView) = AirportTabs.rows(rv).map { AppHost.texts(it).first() }
}
