/*
 * Shows the user's study records as a paged list with pull-to-refresh. initView attaches the
 * presenter and registers a reload action on the swipe layout through LoadMoreHelp. request asks
 * the presenter for the page that LoadMoreHelp currently points at, and results come back through
 * showMyStudyList, the loading callbacks or showError. LoadMoreHelp's page number is the state
 * that both ends share.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.MyStudyContract
import com.norretra.xzap.mvp.presenter.MyStudyListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.MyStudyListAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_study.*

/**我的学习
 *
 */
class MyStudyActivity : BaseActivity(), MyStudyContract.MyStudyView {

    private val presenter: MyStudyListPresenter by lazy { MyStudyListPresenter() }
    // Holds pageSize and pageNumber: request sends them, and showMyStudyList reads pageNumber to
    // decide whether to replace the list or extend it.
    private val help: LoadMoreHelp by lazy { LoadMoreHelp() }
    var adapter: MyStudyListAdapter? = null

    override fun initData() {}

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun initView() {
        // Attaches this view so that presenter results can reach it; cancelRequest detaches it
        // again.
        presenter.attachView(this)
        tv_title.text = "我的学习"
        ib_back.setOnClickListener(MyStudyBackListener(this))
        help.setOnRefreshListener(swipeRefreshLayout, MyStudyReloadAction(this))
    }

    override fun request() {
        // The page number is sent as a string, so page 2 goes out as "2".
        presenter.loadMyStudy(help.pageSize, help.pageNumber.toString())
    }

    override fun showMyStudyList(data: List<MyStudyInfo>) {
        // A new adapter is built for the first page or when none exists yet. On later pages the
        // existing adapter is kept, and this page's data goes to bindRecycler together with
        // MyStudyListAddTask.
        if (null == adapter || help.pageNumber == 1) {
            adapter = MyStudyListAdapter(this, data)
            adapter?.replaceData(data)
        }
        // The unchecked cast always gets a non-null adapter here, because the branch above creates
        // one whenever it was null.
        help.bindRecycler(recyclerView, LinearLayoutManager(this), adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size,
                MyStudyRefreshAction(this), MyStudyListAddTask(this, data))
        adapter?.setOnItemChildClickListener(StudyItemClickListener(this))
        adapter?.emptyView = inflateView(this, R.layout.page_empty)
    }

    // MyStudyPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_study
    }

}
