/*
 * Loads a paged list of collected items of type "5" through CollectListPresenter and shows them in
 * rv_music_collect. initViews attaches the presenter and installs
 * CourseCollectLoadMoreScrollListener on the list. loadData requests the current page with a page
 * size of 20, and the presenter answers through showCollectList. That method replaces the list on
 * page 1, appends on later pages, and then advances page. The page, loading and musicList fields
 * are not private, so other classes such as the scroll listener can reach them.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.mvp.contract.CollectListContract
import com.norretra.xzap.mvp.presenter.CollectListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.ui.adapter.CollectCourseAdapter
import kotlinx.android.synthetic.main.fragment_music_collect.*

class CourseCollectFragment : BaseFragment(), CollectListContract.CollectListView {
    private var adapter: CollectCourseAdapter? = null
    internal var loading = false
    private var type = "5"
    // Starts at 1 and grows by one after each handled result, so after the first response the next
    // loadData asks for page "2".
    var page = 1
    private var pageSize = "20"
    internal var musicList: List<CollectListInfos.DataBean> = ArrayList()
    private val presenter: CollectListPresenter by lazy { CollectListPresenter() }
    override fun getLayoutId(): Int = R.layout.fragment_music_collect
    override fun initViews() {
        presenter.attachView(this)
        rv_music_collect.setOnScrollListener(CourseCollectLoadMoreScrollListener(this))
    }

    override fun initListeners() {
    }

    override fun loadData() {
        presenter.getCollectList(type, page.toString(), pageSize)
    }

    override fun showCollectList(data: List<CollectListInfos.DataBean>) {
        // Page 1 builds a new adapter around this batch and resets the layout manager. Any earlier
        // pages are dropped.
        if (page == 1) {
            musicList = data
            adapter = CollectCourseAdapter(data as MutableList<CollectListInfos.DataBean>, activity)
            rv_music_collect.removeAllViews()
            rv_music_collect.layoutManager = LinearLayoutManager(activity)
            rv_music_collect.adapter = adapter
            // A non-empty first page hides afl_paper and the footer, while an empty first page
            // shows afl_paper.
            if (musicList.size != 0) {
                adapter?.showFooter = false
                afl_paper.visibility = View.GONE
            } else if (musicList.size == 0) {
                afl_paper.visibility = View.VISIBLE
            }
        } else {
            // An empty later page only shows the footer and returns early. It leaves page and
            // loading unchanged, so the next load asks for the same page number again.
            if (data.size == 0) {
                adapter?.showFooter = true
                adapter?.notifyDataSetChanged()
                return
            }
            adapter?.addData(data as MutableList<CollectListInfos.DataBean>)
            adapter?.notifyDataSetChanged()
        }
        // This is reached only after a first page or a non-empty later page. The following request
        // then moves on to the next page number.
        loading = false
        page++
    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun hideLoading() {
        DialogUtils.showProgressDialog(activity)
    }

    override fun showToast(errorMsg: String) {
        activity?.showToast(errorMsg)
    }

    override fun releaseViews() {
        presenter.detachView()
    }
}
