/*
 * Lists collected items of type "2" page by page and fetches the next page when the list is
 * scrolled to its end. request asks CollectListPresenter for the current page. showCollectList
 * builds a new adapter for page 1 and appends to it for later pages, then moves pageNumber on. The
 * scroll listener and showCollectList share the loading flag: the listener sets it before
 * requesting and showCollectList clears it once a page is taken, which stops duplicate requests.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.mvp.contract.CollectListContract.CollectListView
import com.norretra.xzap.mvp.presenter.CollectListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CollectListAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.fragment_music_collect.*

class MusicCollectFragment : BaseFragment(), CollectListView {

    private var type = "2"

    // Next page to ask for, starting at 1; page 1 always advances it, later pages only when they
    // bring rows.
    var pageNumber = 1

    private var pageSize = "20"

    // Rows of page 1 only; the scroll listener compares the list's item count against its size.
    internal var dataList: List<CollectListInfos.DataBean> = mutableListOf()

    private val presenter : CollectListPresenter by lazy(
        CourseDataPresenterFactory
    )

    override fun setLayoutId(): Int {
        return R.layout.fragment_music_collect
    }

    override fun initCache() {
    }

    override fun initView() {
        presenter.attachView(this)
        // The listener reads loading and dataList and calls request to fetch the next page.
        rv_music_collect.setOnScrollListener(LoadMoreScrollListener3(this))
    }

    override fun request() {
        // The page number is sent as text, with a fixed page size of 20.
        presenter.getCollectList(type, ::pageNumber.get().toString(),pageSize)
    }

    override fun showCollectList(data: List<CollectListInfos.DataBean>) {

        // Page 1 replaces everything: a new adapter over data, a new layout manager, and
        // pageNumber moves to 2 even when data is empty.
        if(::pageNumber.get() == 1) {
            dataList = data
            adapter = CollectListAdapter(dataList,activity)
            //如果之前有数据需要先清空
            rv_music_collect.removeAllViews()
            rv_music_collect.layoutManager = LinearLayoutManager(activity)
            rv_music_collect.adapter = adapter
            loading = false
            ::pageNumber.set(::pageNumber.get() + 1)
            //是否显示空界面
            if (dataList.size != 0){
                adapter?.footerVisible = false
                afl_paper.visibility = View.GONE
                return
            }
            if (dataList.size == 0){
                afl_paper.visibility = View.VISIBLE
                return
            }
        }else {
           // An empty later page marks the end: the footer is shown, pageNumber stays put and
           // loading stays true, so the scroll listener makes no further request.
           if (data.size == 0){
               adapter?.footerVisible = true
               adapter?.notifyDataSetChanged()
               return
           }
            // Later pages go into the adapter; dataList is not reassigned here.
            adapter?.addItems(data)
            adapter?.notifyDataSetChanged()
            loading = false
            ::pageNumber.set(::pageNumber.get() + 1)
        }
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(activity)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()

    }

    override fun showToast(errorMsg: String) {
        activity?.let { it.showToast(errorMsg) }
    }

    // True from the scroll listener's request until showCollectList takes a page.
    internal var loading = false

    private var adapter : CollectListAdapter?= null

    override fun cancelRequest() {
        presenter.detachView()
    }

    //添加滚动事件 实现
    class LoadMoreScrollListener3(private val fragment: MusicCollectFragment) :
        RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            //屏幕中最后一个可见子项的position
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            //当前页面最后一个Item的序号，也就是当前RecyclerView中一共有多少个项
            val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
            //dy>0表示向下滑动
            if (lastVisibleItemPosition >= totalItemCount - 1 && dy > 0) {
                // With 20 rows in dataList, a request goes ahead only while the list holds at most
                // 21 items.
                if (fragment.loading || totalItemCount > fragment.dataList.size + 1) {
                    return
                }
                // Set before requesting so later scroll events in the same gesture return early.
                fragment.loading = true
                fragment.request()

            }
        }
    }
}
