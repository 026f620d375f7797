/*
 * Supplies one page per course image to a ViewPager. Each page is inflated, has its image loaded
 * by URL, and gets a tap listener tied to this adapter. The page view itself is returned as the
 * page key. isViewFromObject matches by that view and destroyItem removes that same view, so the
 * three methods must keep agreeing.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.inflateView
import com.norretra.xzap.utils.ImageLoader

class CourseImagePagerAdapter(var context: Context, var courseImageList: List<CourseAudioListInfo.CourseImageList>) :PagerAdapter()  {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return courseImageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = context.inflateView(R.layout.item_course_detail_ppt_img, container, false)
        // With no images, no image is loaded and no listener is set, but the inflated view is
        // still added and returned.
        if (courseImageList.isNotEmpty()) {
            val url = courseImageList[position].imageUrl
            val imageView = view.findViewById<ImageView>(R.id.imageview)
            ImageLoader.loadDefault(context, url, imageView)
            imageView.setOnClickListener(CourseImageClickListener(this))
        }

        container.addView(view)
        return view
    }
}
