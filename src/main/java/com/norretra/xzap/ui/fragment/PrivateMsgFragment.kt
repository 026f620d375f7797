/*
 * Shows a paged list of private messages, with pull-to-refresh and load-more driven by
 * loadMoreHelp. initView attaches the fragment as the view of three presenters and wires up
 * refresh and the mark-all-read click; cancelRequest detaches all three. request asks the letter
 * presenter for the current page, and the result comes back to showPrivateLetters, which binds it
 * to the RecyclerView through loadMoreHelp. Any error shown through showToast also ends the
 * pending load-more as failed.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.MarkAllMsgReadContract.MarkAllMsgReadView
import com.norretra.xzap.mvp.contract.MarkMsgContract.MarkMsgView
import com.norretra.xzap.mvp.contract.PrivateLetterListContract.PrivateLetterListView
import com.norretra.xzap.mvp.presenter.MarkAllMsgReadPresenter
import com.norretra.xzap.mvp.presenter.MarkMsgPresenter
import com.norretra.xzap.presenter.PrivateLetterPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.PrivateAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_private_msg.*

class PrivateMsgFragment: BaseFragment(), PrivateLetterListView,MarkAllMsgReadView,MarkMsgView {

    private var adapter: PrivateAdapter? = null
    // Message type sent as-is with every letter request; nothing in this class changes it.
    private var messageType: String = "2"
    private val privateLetterPresenter by lazy { PrivateLetterPresenter() }
    private val loadMoreHelp by lazy { LoadMoreHelp() }
    internal val markMsgPresenter by lazy { MarkMsgPresenter() }
    internal val markAllMsgReadPresenter by lazy { MarkAllMsgReadPresenter() }

    override fun initCache() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_private_msg
    }

    override fun cancelRequest() {
        privateLetterPresenter.detachView()
        markAllMsgReadPresenter.detachView()
        markMsgPresenter.detachView()
    }

    override fun initView() {
        privateLetterPresenter.attachView(this)
        markAllMsgReadPresenter.attachView(this)
        markMsgPresenter.attachView(this)
        loadMoreHelp.setRefreshLayout(srf_private, RefreshDataAction(this))
        tv_read.setOnClickListener(MarkAllMsgReadClickListener(this))
    }

    override fun request() {
        // The page number is turned into text, while the page size is passed on as loadMoreHelp
        // returns it.
        privateLetterPresenter.getPrivateLetters(messageType,loadMoreHelp.getPageNumber().toString(),loadMoreHelp.getPageSize())
    }

    // After one message is marked, the whole list is redrawn from the adapter's current items
    // without reloading.
    override fun onMsgMarked() {
        adapter?.notifyDataSetChanged()
    }

    override fun showPrivateLetters(data: List<PrivateListProtocal.DataBean>) {
        // Page 1, or the first load, replaces the adapter. Later pages keep it, and PrivateMsgAddDataAction
        // appends their items.
        if (adapter==null||loadMoreHelp.getPageNumber()==1)
            adapter=PrivateAdapter(data)
        // loadMoreHelp receives this page's item count, together with an action to load the next
        // page and an action that appends this page's items.
        loadMoreHelp.bindRecycler(rv_contnet, LinearLayoutManager(activity), adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size, PrivateMsgLoadDataAction(this), PrivateMsgAddDataAction(this,data))
        (rv_contnet.adapter as PrivateAdapter).setOnItemChildClickListener(ItemChildClickListener(this))
    }

    override fun showMarkAllRead() {
        activity?.showToast("标记全部已读成功")
    }

    override fun hideLoading() {
        srf_private.isRefreshing=false
    }

    override fun showLoading() {
        srf_private.isRefreshing=true
    }

    override fun showEmpty() {
    }

    // Every error shown here also reports a failed load-more to loadMoreHelp.
    override fun showToast(errorMsg: String) {
        activity!!.showToast(errorMsg)
        loadMoreHelp.loadMoreFailed()
    }
}
