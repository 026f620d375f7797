/*
 * Lists one scheme's coursewares in a pull-to-refresh RecyclerView with paging. start passes the
 * scheme id, and initView attaches CoursewareListPresenter and registers the refresh listeners.
 * request asks for the page at loadMoreHelp.pageNumber with its pageSize. The presenter answers
 * through showLoading and hideLoading, which drive the swipe spinner, and through showError and
 * showCoursewareList, which hand results to LoadMoreHelp.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.contract.CoursewareListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CoursewareShareRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_courseware.*

class CoursewareShareActivity : BaseActivity(), SchemePackageContract.CoursewareListView {


    companion object {
        private val TYPE_EXTRA = "TYPE"

        private var SCHEME_ID_EXTRA = "INTENT_SCHEME_ID"

        fun start(mContext: Context , schemeId: String) {
            Intent(mContext , CoursewareShareActivity::class.java)
                    .apply { putExtra(SCHEME_ID_EXTRA , schemeId) }
                    .also { mContext.startActivity(it) }
        }
    }

    private var type: String? = ""
    private var adapter: CoursewareShareRvAdapter? = null
    private var schemeId: String? = ""
    private val coursewareListPresenter by lazy { CoursewareListPresenter() }
    val loadMoreHelp by lazy { LoadMoreHelp() }


    override fun setLayoutId(): Int {
        return R.layout.activity_courseware
    }

    override fun cancelRequest() {
        coursewareListPresenter.detachView()
    }

    override fun initData() {
        schemeId = intent.getStringExtra(SCHEME_ID_EXTRA)
    }

    override fun initView() {
        coursewareListPresenter.attachView(this)
        tv_title.setText(R.string.activity_schemepackage_title)
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout , CoursewareShareReloadAction(this))
        ib_back.setOnClickListener(ShareFinishClickListener(this))
        initRefreshListener()
    }

    private fun initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(CoursewareShareSwipeRefreshListener(this))
    }

    override fun request() {
        // schemeId is null if the screen was opened without the extra; the page number is sent as
        // a string.
        coursewareListPresenter.getCoursewareList(schemeId, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        // This runs on every error, including a failed first page.
        loadMoreHelp.loadMoreFailed()
        showToast(errorMsg)
    }

    override fun showCoursewareList(data: List<GetCoursewareListProtocal>) {
        // A new adapter is built on the first load or on page 1, replacing the old rows. For
        // example, a refresh returning 10 items rebuilds the list with those 10. On later pages
        // the existing adapter is kept, and the new rows reach LoadMoreHelp through
        // AddCoursewareDataAction together with data.size.
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = CoursewareShareRvAdapter(this , data.toMutableList())
        }
        // The cast to BaseQuickAdapter<Any, BaseViewHolder> is unchecked.
        loadMoreHelp.bindRecycler(recyclerView , LinearLayoutManager(this) ,
                adapter as BaseQuickAdapter<Any, BaseViewHolder> ,
                data.size , CoursewareShareRefresher(this) , AddCoursewareDataAction(this , data))
    }
}
