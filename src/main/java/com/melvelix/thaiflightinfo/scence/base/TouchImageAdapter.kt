/*
 * Feeds a ViewPager zoomable TouchImageView pages, one per ImgHead, each fit-centered and loaded
 * by Picasso with a placeholder. As in ImageAdapter, each page view is its own key:
 * instantiateItem adds and returns it, destroyItem removes it, and isViewFromObject compares it.
 */
package com.melvelix.thaiflightinfo.scence.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.widget.TouchImageView
import com.squareup.picasso.Picasso

class TouchImageAdapter(private val lists: ArrayList<ImgHead>,
                        private val enableClick: Boolean = true) : PagerAdapter() {

    override fun getCount(): Int {
        return lists.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = TouchImageView(container.context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        // Pages open unzoomed and allow up to five-times zoom.
        view.maxZoom = 5.0f
        view.zoom = 1.0f
        // Null and empty paths both show the placeholder directly, so Picasso is never called for
        // them.
        if(lists[position].path == null || lists[position].path!!.isEmpty()){
            view.setImageResource(R.mipmap.placeholder)
        }else{
            Picasso.get().load(lists[position].path)
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder).into(view)
        }
        // -1 means MATCH_PARENT for both dimensions.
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
