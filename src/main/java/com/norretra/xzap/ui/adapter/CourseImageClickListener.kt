/*
 * Handles a tap on a course image by copying the URL of every image in the pager adapter's current
 * list, in order, into a new list.
 */
package com.norretra.xzap.ui.adapter

import android.view.View

class CourseImageClickListener(private val pagerAdapter: CourseImagePagerAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
            val imgList = ArrayList<String>().apply {
                pagerAdapter.courseImageList.forEach {
                    add(it.imageUrl)
                }
            }

    }

}
