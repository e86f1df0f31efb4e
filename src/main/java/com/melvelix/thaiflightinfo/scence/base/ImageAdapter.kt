/*
 * Feeds a ViewPager one center-cropped ImageView per ImgHead, loading each path through Picasso
 * with a placeholder shown while loading and on failure. instantiateItem creates each page view,
 * adds it to the container and returns it as its own page key, so isViewFromObject compares by
 * equality and destroyItem just removes it. Tapping a page opens DialogImage on the whole list at
 * that position, but only when enableClick is set and the load succeeded.
 */
package com.melvelix.thaiflightinfo.scence.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ImageAdapter(private val lists: ArrayList<ImgHead>, private val enableClick: Boolean = true) : PagerAdapter(){

    override fun getCount(): Int {
        return lists.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = ImageView(container.context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null path adds the page with no image at all; an empty path shows the placeholder with
        // no network request.
        if(lists[position].path != null){
            if(lists[position].path != null && lists[position].path!!.isEmpty()){
                view.setImageResource(R.mipmap.placeholder)
            }else{
                Picasso.get().load(lists[position].path)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(view,object : Callback{
                        override fun onSuccess() {
                            // The listener is attached only on success, so pages whose load failed
                            // never open the viewer.
                            if(enableClick){
                                view.setOnClickListener {
                                    DialogImage(container.context).setImage(lists,position).show()
                                }
                            }
                        }
                        override fun onError(e: Exception) {
                            view.setImageResource(R.mipmap.placeholder)
                        }
                    })
            }
        }
        // -1 is MATCH_PARENT for width and height, so the page fills the pager.
        container.addView(view,-1,-1)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
