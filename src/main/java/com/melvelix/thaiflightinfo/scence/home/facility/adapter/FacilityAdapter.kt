/*
 * Feeds facility groups and their facility items to an expandable list through data-binding
 * layouts for group and child rows. Row heights and icon sizes are fractions of the screen height,
 * which is read once when the adapter is built. A recycled row keeps its binding in its view tag,
 * so it can be bound again without inflating. Bound layouts report clicks through onItemsClick,
 * which passes them on to the optional onItemClickedListener.
 */
package com.melvelix.thaiflightinfo.scence.home.facility.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.databinding.ItemChildFacilityBinding
import com.melvelix.thaiflightinfo.databinding.ItemGroupFacilityBinding
import com.melvelix.thaiflightinfo.models.response.facility.FacilityData
import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.squareup.picasso.Picasso

class FacilityAdapter(val lists: ArrayList<FacilityData>) : BaseExpandableListAdapter() {
    private var screenHeight: Int
    private var screenWidth: Int

    /**
     * The screen size is read only here, so later changes in display size do not reach the row
     * sizes.
     */
    init {
        @SuppressLint("ServiceCast")
        val windowsManager: WindowManager =
                (ThaiFlightInfoApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        screenHeight = windowsManager.defaultDisplay.height
        screenWidth = windowsManager.defaultDisplay.width
    }

    override fun getGroup(groupPosition: Int): Any {
        return lists[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Group IDs come from faGroupID, but hasStableIds is false, so the list does not rely on them
     * across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return lists[groupPosition].faGroupID.toLong()
    }

    override fun getGroupCount(): Int {
        return lists.size
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose facilityList is null reports zero children and expands to nothing.
        return lists[groupPosition].facilityList?.size ?: 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child IDs are just positions within the group and repeat across groups.
        return childPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Returns the child's facilityID rather than the FacilityList object, or 0 when the group
        // has no list.
        return if (lists[groupPosition].facilityList != null) lists[groupPosition].facilityList!![childPosition].facilityID else 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemGroupFacilityBinding
        val rowView: View
        // A new row is inflated only when there is no recycled view. Otherwise the binding is read
        // back from the tag, which works only because it is set on every return below.
        if (convertView == null) {
            val infalInflater = ThaiFlightInfoApplication.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ItemGroupFacilityBinding.inflate(infalInflater)
            rowView = binding.root
        } else {
            binding = convertView.tag as ItemGroupFacilityBinding
            rowView = convertView
        }
        binding.apply {
            this.adapter = this@FacilityAdapter
            this.item = lists[groupPosition]
            // The placeholder image is shown while the icon loads and also when loading fails.
            Picasso.get().load(binding.item?.icon).placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(binding.icon)
            // With a screen height of 1920 px, the row is 192 px high, the icon is 64 px and the
            // right icon is 38 px (1920/50 rounded down by integer division).
            this.layoutContent.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, screenHeight / 10)
            this.icon.layoutParams = LinearLayout.LayoutParams(screenHeight / 30, screenHeight / 30)
            this.rightIcon.layoutParams = LinearLayout.LayoutParams(screenHeight / 50, screenHeight / 50)
        }
        rowView.tag = binding
        return rowView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View {
        val binding: ItemChildFacilityBinding
        val rowView: View
        if (convertView == null) {
            val infalInflater = ThaiFlightInfoApplication.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ItemChildFacilityBinding.inflate(infalInflater)
            rowView = binding.root
        } else {
            binding = convertView.tag as ItemChildFacilityBinding
            rowView = convertView
        }

        binding.apply {
            this.adapter = this@FacilityAdapter
            // Without a facilityList the item stays null. getChildrenCount reports zero in that
            // case, so this row is not requested.
            this.item = lists[groupPosition].facilityList?.get(childPosition)
            this.layoutContent.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, screenHeight / 10)
            // Child rows use the same height as groups, but the right icon is a fortieth of the
            // screen height, for example 48 px at 1920 px.
            this.rightIcon.layoutParams = LinearLayout.LayoutParams(screenHeight / 40, screenHeight / 40)
        }
        rowView.tag = binding
        return rowView
    }

    /**
     * Called from the bound layouts. It does nothing when no listener is set.
     */
    fun onItemsClick(facility: FacilityList) {
        onItemClickedListener?.onItemsClick(facility)
    }

    var onItemClickedListener: OnItemClickedListener? = null

    interface OnItemClickedListener {
        fun onItemsClick(facility: FacilityList)
    }
}
