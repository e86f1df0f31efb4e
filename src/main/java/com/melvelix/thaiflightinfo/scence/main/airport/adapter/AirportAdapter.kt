/*
 * Feeds an ExpandableListView with airport regions as groups and airports as children, using
 * data-bound row layouts sized as fractions of the screen height. The constructor copies the given
 * regions into listsShow, which every getter reads, and puts a last-viewed group built from
 * currentAirport in front. updateLastSee rebuilds that group and redraws. Rows receive the adapter
 * through binding, and their taps reach onItemsClick or onNewsClick. Those forward to
 * onItemClickedListener only for airports with a non-empty icao.
 */
package com.melvelix.thaiflightinfo.scence.main.airport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.LinearLayout

import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.databinding.ItemChildAirportBinding
import com.melvelix.thaiflightinfo.databinding.ItemGroupFlightBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.models.response.airport.RegionData

/**
 * listsShow is filled from lists only during init, so assigning lists afterwards does not change
 * what is shown.
 */
class AirportAdapter(private val expandableListView:ExpandableListView,  var lists: ArrayList<RegionData>) :
    BaseExpandableListAdapter() {

    /**
     * The height read here sets every row size below.
     */
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    var onItemClickedListener: OnItemClickedListener? = null
    private var listsShow = ArrayList<RegionData>()

    init {
        val wm = ThaiFlightInfoApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenHeight = wm.defaultDisplay.height
        screenWidth = wm.defaultDisplay.width
        listsShow = arrayListOf()
        listsShow.addAll(lists)
        addLassSee()
    }

    fun updateLastSee(){
        addLassSee()
        notifyDataSetChanged()
    }

    // Puts the last viewed airport in its own group at the top, except in search results
    private fun addLassSee(){
            // Without a name for currentAirport, the list is left as copied.
            if (currentAirport.nameByLanguage.isNullOrEmpty()) return
            // Search results are recognised by the Result group that AirportViewModel puts first.
            if (listsShow[0].regionEN == "Result") return
            // Removing an existing Last group first keeps repeated calls from stacking several of
            // them.
            if (listsShow[0].regionEN == "Last") listsShow.remove(listsShow[0])
            val list = arrayListOf<AirportData>()
            list.add(
                currentAirport
            )
            listsShow.add(
                0,
                RegionData("Last" , "เข้าดูล่าสุด", list)
            )

    }

    /**
     * Expands every group currently in listsShow, including the Last group.
     */
    fun expandAllGroup() {
        val count = listsShow.size
        for (position in 0 until count) {
            expandableListView.expandGroup(position)
        }

    }

    override fun getGroup(groupPosition: Int): Any {
        return listsShow[groupPosition]
    }


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemGroupFlightBinding
        val view:View
        // A recycled view carries its binding in the tag set at the end of this method, so the
        // else branch can cast it back.
        if(convertView == null) {
            val inflater =  ThaiFlightInfoApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ItemGroupFlightBinding.inflate(inflater)
            view = binding.root
        } else {

            view = convertView
            binding = view.tag as ItemGroupFlightBinding
        }

        with(binding) {
            adapter = this@AirportAdapter
            item = listsShow[groupPosition]
            // Group rows are a 21st of the screen height, for example 100 px on a 2100 px screen.
            layoutContent.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                screenHeight / 21
            )
        }

        view.tag = binding
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listsShow[groupPosition].airportList?.size ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Returns the child's prefix, or 0 when the airport or its prefix is missing, rather than
        // the AirportData itself.
        val positionsinchild = listsShow[groupPosition].airportList?.get(childPosition)?.prefix ?: 0
        return positionsinchild
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are only positions and getGroupId returns 0 for every group, so ids are not
        // unique and hasStableIds reports false.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean = false

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view:View
        val binding: ItemChildAirportBinding
        if (convertView == null) {
            val inflater: LayoutInflater = ThaiFlightInfoApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ItemChildAirportBinding.inflate(inflater)
            view = binding.root
        } else {
            view = convertView
            binding = view.tag as ItemChildAirportBinding
        }
       with( binding){
           adapter = this@AirportAdapter
           item = listsShow[groupPosition].airportList?.get(childPosition)
           // Child rows use a 14th and the right icon a 40th of the screen height: on a 2100 px
           // screen that gives 150 px rows and a 52 px square icon.
           layoutContent.layoutParams = AbsListView.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               screenHeight / 14
           )
           rightIcon.layoutParams = LinearLayout.LayoutParams(
               screenHeight / 40,
               screenHeight / 40
           )
           // The badge shows only for a positive news count and caps its text at 99+, so 150 reads
           // "99+" while 0 or null hides it.
           numNews.text = item?.news.toString()
           val news = binding.item?.news
           if (news != null && news > 0){
               layoutNews.visibility = View.VISIBLE
               if (news > 99){
                   numNews.text = "99+"
               }
           } else {
               layoutNews.visibility = View.GONE
           }
       }

        view.tag = binding
        return view
    }

   /**
    * Receives taps that pass the adapter's icao check.
    */
   interface OnItemClickedListener {
        fun onItemsClick(airportData: AirportData)
        fun onNewsClick(airportData: AirportData)
    }

    override fun getGroupCount(): Int = listsShow.size

    override fun getGroupId(groupPosition: Int): Long = 0

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    companion object {
        /**
         * These values match the literal group and placeholder names written in AirportViewModel
         * and in addLassSee.
         */
        const val RESULT_EN = "Result"
        const val RESULT_TH = "ผลการค้นหา"
        const val NO_CONTENT_INFO_EN = "No content"
        const val NO_CONTENT_INFO_TH = "ไม่มีข้อมูลท่าอากาศยาน"
        const val LAST_EN = "Last"
        const val LAST_TH = "เข้าดูล่าสุด"
    }
    fun onItemsClick(airportData: AirportData) {
        // Taps on airports with a null or empty icao stop here before reaching the listener;
        // onNewsClick applies the same check.
        if (airportData.icao.isNullOrEmpty()) return
        onItemClickedListener?.onItemsClick(airportData)
    }

    fun onNewsClick(airportData: AirportData) {
        if (airportData.icao.isNullOrEmpty()) return
        onItemClickedListener?.onNewsClick(airportData)
    }
}
