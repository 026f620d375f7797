/*
 * Shows a paged list of notices fetched through PrivateLetterPresenter with informType "1".
 * initView attaches the presenter and wires pull-to-refresh and the mark-all-read button. request
 * asks for the page loadMoreHelp currently holds. Each result comes back through
 * showPrivateLetters, which rebinds the list through loadMoreHelp. Errors come back through
 * showToast, and cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.hasElements
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.PrivateLetterListContract
import com.norretra.xzap.presenter.PrivateLetterPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.InformAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_private_msg.*

class NoticeFragment : BaseFragment(), PrivateLetterListContract.PrivateLetterListView {
    internal var pageIndex: Int = 0
    // Set from the first item's createTime whenever the adapter is rebuilt for page 1; internal,
    // so classes in this module can read it.
    internal var lastCreateTime = 0L
    var position = 0

    internal var adapter: InformAdapter?=null
    // Sent as the first argument of every getPrivateLetters call; nothing in this class changes
    // it.
    private var informType="1"
    private val privateLetterPresenter by lazy { PrivateLetterPresenter() }

    private val loadMoreHelp by lazy { LoadMoreHelp() }

    override fun cancelRequest() {
        privateLetterPresenter.detachView()
    }

    override fun setLayoutId() = R.layout.fragment_private_msg

    override fun initView() {

        // Must run before any request, so results reach this view.
        privateLetterPresenter.attachView(this)
        loadMoreHelp.setOnRefreshListener(srf_private, ListPanelRefreshAction(this))
        tv_read.setOnClickListener(MarkAllReadClickListener(this))
    }

    override fun request() {
        //获取私信列表
        privateLetterPresenter.getPrivateLetters(informType, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun showPrivateLetters(data: List<PrivateListProtocal.DataBean>) {
// A missing adapter or page 1 (a first load or refresh) builds a new adapter from this page. On
// later pages the existing adapter is kept, and the new rows go to AddInformDataAction.
if(adapter==null|| loadMoreHelp.pageNumber==1) {
    adapter = InformAdapter(data)
    // lastCreateTime is only updated when data.hasElements() holds; otherwise it keeps its earlier
    // value.
    if (data.hasElements()) {
    lastCreateTime = data.get(0).createTime
    }
}
        // The unchecked cast lets InformAdapter pass as a generic BaseQuickAdapter; the page's row
        // count goes along with the page.
        loadMoreHelp.bindRecycler(rv_contnet, LinearLayoutManager(activity), adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size, ListRefreshAction(this), AddInformDataAction(this, data))
        (rv_contnet.adapter as InformAdapter).setOnItemChildClickListener(MessageItemClickListener(this))

    }

    override fun showEmpty() {

    }

    override fun showLoading() {
        srf_private.isRefreshing = true
    }

    override fun hideLoading() {
        srf_private.isRefreshing = false
    }

    override fun showToast(errorMsg: String) {
        activity!!.showToast(errorMsg)
        // Besides the message, loadMoreHelp is told the load failed.
        loadMoreHelp.loadMoreFailed()
    }

    override fun initCache() {

    }

}
