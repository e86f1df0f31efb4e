/*
 * Pager adapter that builds a new ImageView for each page, loads that position's URL into it with
 * Picasso, and adds it to the container. destroyItem removes the same view object, and
 * isViewFromObject matches a page to the view that instantiateItem returned.
 */
package com.melvelix.thaiflightinfo.scence.main.map.dialog.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso

/**
 * One tutorial page per image URL, each an ImageView loaded by Picasso.
 */
class TutorialAdapter(private val list: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = ImageView(container.context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        Picasso.get().load(list[position]).into(view)
        // Both -1 arguments are MATCH_PARENT, so each image fills the page while FIT_CENTER keeps
        // its proportions.
        container.addView(view, -1, -1)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
