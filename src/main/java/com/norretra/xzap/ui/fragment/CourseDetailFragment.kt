/*
 * Shows the list of other courses for one course. newInstance packs a CourseDetailInfo and a
 * string map into the arguments. initView unpacks them, hides the loading view, and hands the
 * items built by the presenter, along with the map, to CourseDetailOtherCourseRvAdapter. Both
 * values must come through newInstance, because initView casts and dereferences them with no
 * fallback. The cache, request and cancel hooks are empty, so this fragment fetches nothing
 * itself.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.mvp.presenter.CourseDetailDataPresenter
import com.norretra.xzap.ui.adapter.CourseDetailOtherCourseRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.utils.SerializableMap
import kotlinx.android.synthetic.main.layout_course_detail_vp.*

class CourseDetailFragment : BaseFragment() {
    // Holds null until initView reads it from the arguments.
    var courseInfos: CourseDetailInfo? = null
    // Starts empty and is replaced in initView by the map taken from the arguments.
    var courseInfosMap: MutableMap<String, String?> = LinkedHashMap()
    // Created on first use, which happens in initView.
    private val courseDetailDataPre by lazy { CourseDetailDataPresenter() }

    companion object {

        fun newInstance(
            courseInfos: CourseDetailInfo,
            courseInfosMap: MutableMap<String, String?>
        ): CourseDetailFragment {
            val fragment = CourseDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_COURSE_DETAIL_INFO, courseInfos)
            // The map is wrapped in SerializableMap because the MutableMap type is not declared
            // Serializable, which putSerializable requires.
            val stringMap = SerializableMap()
            stringMap.map = courseInfosMap
            bundle.putSerializable(BUNDLE_KEY_COURSE_INFOS_MAP, stringMap)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 传递给子Fragment的CourseDetailInfo数据key
         */
        const val BUNDLE_KEY_COURSE_DETAIL_INFO = "BUNDLE_KEY_COURSEDETAILINFO"

        /**
         * 传递给子Fragment的课程信息Map数据key
         */
        const val BUNDLE_KEY_COURSE_INFOS_MAP = "BUNDLE_KEY_COURSEINFOSMAP"
    }

    override fun initView() {
        // These reads throw if the fragment was not built by newInstance: a missing map fails the
        // non-null cast, and a missing info fails courseInfos!! below.
        courseInfos =
            arguments?.getSerializable(BUNDLE_KEY_COURSE_DETAIL_INFO) as CourseDetailInfo?
        courseInfosMap =
            (arguments?.getSerializable(BUNDLE_KEY_COURSE_INFOS_MAP) as SerializableMap).map
        item_loading.visibility = View.GONE

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The items are copied into a mutable list before being handed to the adapter.
        val items = courseDetailDataPre.buildOtherCourseItems(courseInfos!!)
        recyclerView.adapter =
            CourseDetailOtherCourseRvAdapter(activity as Context, items.toMutableList(), courseInfosMap)
    }


    override fun setLayoutId(): Int {
        return R.layout.layout_course_detail_vp
    }

    override fun initCache() {
    }

    override fun cancelRequest() {
    }

    override fun request() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
