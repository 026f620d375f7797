/*
 * Shows a course's detail data as a vertical list. newInstance packs the course info and a string
 * map into the arguments bundle. initView reads them back, hides the loading view, asks the
 * presenter to build list items from the course info, and hands the items, the info and the map to
 * the adapter. The adapter's child clicks go to a listener that holds this fragment. Certain
 * activity results set the stored course info's comment score to "1".
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.mvp.presenter.CourseDetailDataPresenter
import com.norretra.xzap.ui.adapter.CourseDetailTabDataRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.utils.SerializableMap

class CourseDetailDataFragment : BaseFragment() {
    /**
     * 获取布局Id
     */
    override fun setLayoutId(): Int {
        return R.layout.layout_course_detail_vp
    }

    override fun initView() {

        // Reads the two entries that newInstance stored under the companion keys; the map arrives
        // wrapped in SerializableMap and is unwrapped here.
        courseInfos = arguments?.getSerializable(BUNDLE_KEY_COURSE_DETAIL_INFO) as CourseDetailInfo?
        courseInfosMap = (arguments?.getSerializable(BUNDLE_KEY_COURSE_INFOS_MAP) as SerializableMap).map

        requireView().findViewById<View>(R.id.item_loading).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        // The list items come from the presenter, and courseInfos is force-unwrapped, so the
        // arguments must carry a course info.
        val data= courseDetailDataPre.buildCourseItems(courseInfos!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            CourseDetailTabDataRvAdapter(activity as Context, data.toMutableList(),courseInfos,courseInfosMap)

        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as CourseDetailTabDataRvAdapter)
            .setOnItemChildClickListener(CourseDetailChildClickListener(this))
    }

    var courseInfos: CourseDetailInfo? = null
    var courseInfosMap: MutableMap<String, String?> = LinkedHashMap()
    /**
     * The presenter is created on first use, which happens in initView.
     */
    private val courseDetailDataPre: CourseDetailDataPresenter by lazy { CourseDetailDataPresenter() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either code pair sets commentScore to "1" on the object also given to the adapter; any
        // other result leaves it unchanged.
        if (requestCode == 3 && resultCode == 4) {
            courseInfos?.commentScore = "1"
        }
        if (requestCode == 48 && resultCode == 49) {
            courseInfos?.commentScore = "1"
        }
    }

    override fun cancelRequest() {
    }

    override fun initCache() {

    }

    override fun request() {

    }

    companion object {
        const val BUNDLE_KEY_COURSE_DETAIL_INFO = "BUNDLE_KEY_COURSEDETAILINFO"
        const val BUNDLE_KEY_COURSE_INFOS_MAP = "BUNDLE_KEY_COURSEINFOSMAP"
        fun newInstance(courseInfos:CourseDetailInfo, courseInfosMap:MutableMap<String, String?>):CourseDetailDataFragment{
            val fragment= CourseDetailDataFragment()
            val b = Bundle()
            b.putSerializable(BUNDLE_KEY_COURSE_DETAIL_INFO,courseInfos)
            // The map is wrapped in SerializableMap so it can be stored with putSerializable.
            b.putSerializable(BUNDLE_KEY_COURSE_INFOS_MAP, SerializableMap().apply { map= courseInfosMap })
            fragment.arguments=b
            return fragment
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
