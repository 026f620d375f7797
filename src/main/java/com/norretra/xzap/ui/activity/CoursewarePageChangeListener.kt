/*
 * Keeps the tv_num page counter in step with the ViewPager; only page selection does work, and the
 * other two callbacks are empty.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R

class CoursewarePageChangeListener(private val activity: CoursewareDetailActivity) :
    ViewPager.OnPageChangeListener {
    //        viewpager显示的position发生变化时调用
    override fun onPageSelected(position: Int) {
        // Without data there is no total, so the counter keeps its old text.
        if (activity.data == null) return
        // Shows the 1-based position over the data size, plus one page when isDetailShow; position
        // 0, 4 items, detail shown gives 1/5.
        activity.findViewById<TextView>(R.id.tv_num).text =
            "${position + 1}/${activity.data?.size!! + if (activity.isDetailShow) 1 else 0}"
    }


    //        当页面状态发生变化时调用
    override fun onPageScrollStateChanged(state: Int) {
    }

    //      当页面正在滚动的时候
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
