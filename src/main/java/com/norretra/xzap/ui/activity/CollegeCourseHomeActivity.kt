/*
 * Shows a pull-to-refresh course list fed by HomeSchoolCoursePresenter, which answers through the
 * view callbacks here. initView attaches the presenter, turns the spinner on, adds a header and
 * wires pull-to-refresh to loadData, which asks the presenter to refresh. Each result is turned
 * into items by the presenter, and its position lists go to the adapter before the data is
 * replaced and one footer is re-added. Request 68 returning with result 51 starts another load.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.HomeSchoolCourseContract
import com.norretra.xzap.mvp.presenter.HomeSchoolCoursePresenter
import com.norretra.xzap.AppUtils
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.adapter.SchoolAdapter
import kotlinx.android.synthetic.main.activity_college_course_home.*

class CollegeCourseHomeActivity : BaseActivity(), HomeSchoolCourseContract.HomeSchoolCourseView {

    private val presenter by lazy { HomeSchoolCoursePresenter() }
    // The adapter's constructor takes a Fragment, so an anonymous Fragment whose getContext
    // returns this activity is passed in.
    private val adapter by lazy { SchoolAdapter(object : Fragment() { override fun getContext() = this@CollegeCourseHomeActivity }, mutableListOf()) }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {}

    override fun showCourseInfo(data: HomeSchoolCourseInfo) {
        // The adapter is attached on the first result; later results reuse it.
        if(recyclerView.adapter == null){
            recyclerView.adapter = adapter
        }
        val items  = presenter.buildCourseItems(data)
        // The presenter's position lists are read only after buildCourseItems has run on this
        // data.
        adapter.setAdapterData(data,presenter.plateListPositions,presenter.userPlatePositions,presenter.buyCourseItems,presenter.courseItems,presenter.extraPositions)
        adapter.replaceData(items)
        // Clearing footers before adding one keeps exactly one footer across repeated refreshes.
        adapter.removeAllFooterView()
        val footView = AppUtils.inflateView(this, R.layout.item_college_footview)
        adapter.addFooterView(footView)
    }

    override fun initView() {
        presenter.attachView(this)
        // The spinner shows at startup before any result arrives.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        ib_back.setOnClickListener {
            finish()
        }
        val headView = AppUtils.inflateView(this, R.layout.item_head_school)
        // The header is added once here, unlike the footer, which is rebuilt on every result.
        adapter.addHeaderView(headView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        tv_title.text = "商学院"
    }

    override fun initData() {
    }

    override fun loadData() {
        presenter.refreshCourses()
    }

    override fun cancelRequest() {
        presenter.cancelRequest()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_college_course_home
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload when request 68 comes back with result 51
        if(requestCode == 68 && resultCode == 51){
            loadData()
        }
    }
}
