/*
 * Shows the school course home page as a pull-to-refresh list with a cover header and a footer,
 * filled from HomeSchoolCoursePresenter. initView attaches this view to the presenter and adds the
 * header and footer, and request asks the presenter to refresh. showCourseInfo takes the course
 * data, installs the layout manager and adapter the first time, and hands the presenter's position
 * lists and item groups to the adapter before replacing its rows. The loading callbacks switch the
 * refresh spinner, and cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.HomeSchoolCourseContract
import com.norretra.xzap.mvp.presenter.HomeSchoolCoursePresenter
import com.norretra.xzap.ui.adapter.SchoolAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_college_course_home.*

class CollegeCourseHomeFragment : BaseFragment(), HomeSchoolCourseContract.HomeSchoolCourseView {

    // Created on first read by the factory object; the same instance serves attach, refresh, item
    // building and detach.
    private val presenter: HomeSchoolCoursePresenter by lazy(
        HomeSchoolCoursePresenterFactory
    )
    // Built on first read with this fragment; header and footer are added in initView before it is
    // set on the list.
    private val adapter: SchoolAdapter by lazy(
        SchoolAdapterFactory(this)
    )

    // Cover image inside the header, kept so showCourseInfo can load supportImg into it; null when
    // the header was not inflated.
    private var iv_cover: ImageView? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_college_course_home
    }

    override fun initView() {
        presenter.attachView(this)

        //初始化下拉刷新控件
        swipeRefreshLayout.isRefreshing = true

        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        // Header and footer are inflated only while an activity is present; otherwise null views
        // are handed to the adapter.
        val headView = activity?.let { it.inflateView(R.layout.item_head_school) }
        iv_cover = headView?.findViewById(R.id.iv_cover)
        adapter.addHeaderView(headView)
        val footView: View? = activity?.let { it.inflateView(R.layout.item_college_footview) }
        adapter.addFooterView(footView)
    }

    override fun request() {
        presenter.refreshCourses()
    }

    override fun initCache() {
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun showToast(errorMsg: String) {
    }

    override fun showCourseInfo(data: HomeSchoolCourseInfo) {
        // 判断 recyclerView 是否显示数据
        if (recyclerView.adapter == null) {
            // Only the first call installs these, so later refreshes reuse the same adapter with
            // its header and footer.
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
        // Rows are replaced only when at least one plate list has elements; with both empty the
        // old rows stay and only the empty view is set.
        if (hasElements(data.plateLists) || hasElements(data.userPlate)) {
            // buildCourseItems runs before the presenter's position lists and item groups are read
            // for setAdapterData.
            val items = presenter.buildCourseItems(data)
            adapter.setAdapterData(
                data,
                this.presenter.plateListPositions,
                this.presenter.userPlatePositions,
                this.presenter.buyCourseItems,
                this.presenter.courseItems,
                this.presenter.extraPositions
            )
            adapter.replaceData(items)
            // Both activity!! and iv_cover!! throw if the fragment is detached or the header had
            // no cover view.
            ImageLoader.instance.loadUrl(activity!!, data.supportImg, iv_cover!!)
        }
        val emptyView = activity?.let { it.inflateView(R.layout.page_empty) }
        emptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text =
            "课程即将上线，敬请期待..."// 因为没有数据要显示
        // The empty view is set on every call, whether or not data arrived.
        adapter.setEmptyView(emptyView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for request code 68 with result code 51; any other result is ignored.
        if (requestCode == 68 && resultCode == 51) {
            request()
        }
    }

    // Undoes the attach made in initView.
    override fun cancelRequest() {
        presenter.detachView()
    }
}
