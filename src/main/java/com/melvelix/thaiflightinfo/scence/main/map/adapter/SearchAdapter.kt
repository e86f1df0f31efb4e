/*
 * Supplies the search suggestions on the map as a list of airport and flight markers. setAirport
 * and setFlight each convert their data to MapMarker items once and add them to the shown list
 * (filter) and to the full list (originalList); whichever runs first creates both lists.
 * SearchFilter matches typed text against originalList and publishResults copies the matches into
 * the shown list, so the two lists must stay separate objects. getCount, getItem and getView read
 * only the shown list.
 */
package com.melvelix.thaiflightinfo.scence.main.map.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.melvelix.thaiflightinfo.databinding.ItemFilterAirportBinding
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll

class SearchAdapter : BaseAdapter(), Filterable {

    /**
     * The JvmName keeps this property's getter from clashing with getFilter() from Filterable,
     * which returns a Filter.
     */
    @get:JvmName("getFilterList") var filter: ArrayList<MapMarker>? = null
    var originalList: ArrayList<MapMarker>? = null
    var textSearch = ""

    /**
     * Each setter runs only on its first call, so later calls with fresh data are ignored.
     */
    private var isAirportAdded = false
    private var isFlightAdded = false
    fun setFlight(list: FlightAll) {
        if (!isFlightAdded) {
            isFlightAdded = true
            val t = ArrayList<MapMarker>()
            list.flights?.forEach { t.add(MapMarker(flight = it)) }
            // When the other setter has already run, the new markers are appended to both lists,
            // e.g. 5 airports then 3 flights gives 8 items in each.
            if (filter != null && originalList != null) {
                filter!!.addAll(t)
                originalList!!.addAll(t)
            } else {
                filter?.addAll(t)
                filter = t
                // keep the full list apart from the shown one
                originalList = ArrayList(t)
            }

           notifyDataSetChanged()
        }
    }

    fun setAirport(list: ArrayList<AirportPointData>?) {
        if (!isAirportAdded) {
            isAirportAdded = true
            val t = ArrayList<MapMarker>()
            list?.forEach { t.add(MapMarker(airport = it)) }
            if (filter != null && originalList != null) {
                filter!!.addAll(t)
                originalList!!.addAll(t)
            } else {
                filter?.addAll(t)
                filter = t
                // keep the full list apart from the shown one
                originalList = ArrayList(t)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItem(index: Int): MapMarker? {
        return filter?.get(index)
    }

    override fun getCount(): Int {
        return if (filter != null) {
            filter!!.size
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, so convertView is not used.
        val bind: ItemFilterAirportBinding = ItemFilterAirportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bind.adapter = this
        bind.item = getItem(position)
        // A marker with an airport shows the airport name even if it also holds a flight.
        if (bind.item?.airport != null) {
            bind.text.text = bind.item?.airport?.nameByLanguage
        } else if (bind.item?.flight != null) {
            bind.text.text = bind.item?.flight?.idata
        }
        return bind.root
    }


    //events
    fun onItemsClick(mapMarker: MapMarker) {

    }

    override fun getFilter(): Filter {
        // Each call builds a new SearchFilter, so each one has its own filteredList.
        return SearchFilter()
    }

    inner class SearchFilter : Filter() {
        private val filteredList = ArrayList<MapMarker>()

        override fun convertResultToString(resultValue: Any?): CharSequence {

            resultValue as MapMarker
            // This is the text put into the search field when a suggestion is picked: the airport
            // name, else the flight idata, else an empty string.
            return resultValue.airport?.nameByLanguage ?: resultValue.flight?.idata ?: ""
        }


        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            // filteredList is reused between runs, so it is cleared first, and only a copy of it
            // is handed out.
            filteredList.clear()
            val results = Filter.FilterResults()
            originalList?.let { list ->
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(list)
                } else {
                    // Whitespace-only input trims to an empty pattern, which every name contains,
                    // so all items match.
                    val filterPattern =
                        constraint.toString().toLowerCase().trim()
                    for (item in list) {
                        if (item.airport != null) {
                            // This is a case-insensitive substring match on the English or Thai
                            // name, e.g. "bang" matches "Bangkok".
                            if (item.airport?.airportEn.orEmpty().toLowerCase().trim()
                                    .contains(filterPattern.trim()
                                        .toLowerCase())
                                || item.airport?.airportTh.orEmpty().toLowerCase().trim()
                                    .contains(filterPattern.trim())
                            ) {

                                filteredList.add(item)
                            }
                        } else {
                            // Any marker without an airport is matched on its flight idata, and a
                            // null idata counts as an empty string.
                            if (item.flight?.idata.orEmpty().toLowerCase().trim()
                                    .contains(filterPattern.trim()
                                        .toLowerCase())
                            ) {

                                filteredList.add(item)
                            }
                        }
                    }
                }
            }
            results.values = ArrayList(filteredList)
            results.count = filteredList.size
            return results
        }

        override fun publishResults(
            constraint: CharSequence?, results: Filter.FilterResults?
        ) {
            // The results list is a copy of the filter's own filteredList, not the shown list, so clearing
            // the shown list here leaves it intact and it can be copied back in.
            val list = results?.values as ArrayList<MapMarker>
            filter?.clear()
            filter?.addAll(list)
            // The last search text is kept in textSearch after the list is refreshed.
            textSearch = constraint.toString()
            notifyDataSetChanged()
        }
    }

}
