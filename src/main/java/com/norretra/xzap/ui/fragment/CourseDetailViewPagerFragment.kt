/*
 * Builds a course detail page that lives inside TeacherTrainCourseActivity. When the view is set
 * up, it reads the activity's course info and hides the loading item. It then fills a vertical
 * RecyclerView with two typed entries, handed to TeacherTrainDataRvAdapter together with that
 * course info. The release, load and listener hooks do nothing.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity
import com.norretra.xzap.ui.adapter.TeacherTrainDataRvAdapter

class CourseDetailViewPagerFragment : BaseFragment() {

    override fun releaseViews() {
    }

    override fun initViews() {
        // The fragment must be hosted by TeacherTrainCourseActivity; with any other host this cast
        // throws ClassCastException.
        val courseInfo = (activity as TeacherTrainCourseActivity).getCourseInfo()

        requireView().findViewById<View>(R.id.item_loading).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(activity)
        // List order sets row order: the type 1 entry comes first, then type 2.
        val multiData: MutableList<MultiItemEntity> = ArrayList()
        multiData.add(CourseDetailInfo.MultiItemType(1))
        multiData.add(CourseDetailInfo.MultiItemType(2))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                TeacherTrainDataRvAdapter(activity as Context, multiData,courseInfo)
    }

    override fun loadData() {

    }

    override fun initListeners() {

    }

    override fun getLayoutId() = R.layout.layout_course_detail_vp


}
