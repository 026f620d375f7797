/*
 * Pages through a course's soundbite texts. When data holds more than one entry, getCount reports
 * Integer.MAX_VALUE so the pager seems endless, and instantiateItem wraps each position back by
 * data.size. getRealCount gives the number of soundbites. The inflated page view is its own key,
 * which isViewFromObject and destroyItem depend on.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.inflateView
import com.norretra.xzap.ui.base.BaseViewPagerAdapter

class SoundbitePagerAdapter(var context: Context, var courseSoundbites: List<CourseDetailInfo.CourseSoundbiteDto>) : BaseViewPagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return if (data.size == 1) 1 else Integer.MAX_VALUE
    }

    override fun getRealCount(): Int {
        return courseSoundbites.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = context.inflateView(R.layout.item_course_detail_soundbite_content, container, false)
        if (data.size != 0) {
            // For example, with data.size 3, position 7 wraps to index 1.
            val finPosition = position % data.size
            val textView = view.findViewById<TextView>(R.id.tv_content)
            textView.text = courseSoundbites[finPosition].soundbite
        }

        container.addView(view)
        return view
    }
}
