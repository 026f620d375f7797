/*
 * Paged list of clients. LoadMoreHelp holds the page number and size that both the refresh action
 * and request use. showMyClients replaces the rows on page 1 and hands each page to bindRecycler
 * with its size and an adder for that page. A long press goes to a listener given the adapter's
 * data list. restartAppIfNeeded checks for the package com.tencent.mm and openWechat launches it.
 * Loading toggles the swipe-refresh spinner.
 */
package com.norretra.xzap.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 我的客户：分页列出用我的推广码注册的用户；长按复制微信号并可打开微信
 */
class PromoteMyClientActivity : BaseActivity(), PromoteCodeContract.GetMyClientView {

    private val presenter by lazy(MyClientPresenterFactory)
    /**
     * Created on first access; request and showMyClients read the same pageNumber from it.
     */
    private val loadMoreHelp by lazy { LoadMoreHelp() }
    /**
     * Lazy from PromoteMyClientAdapterFactory and first touched in initView.
     */
    private val adapter by lazy(PromoteMyClientAdapterFactory)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoteMyClientActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.page_common_list

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "我的客户"
        findViewById<View>(R.id.ib_back).setOnClickListener(PromoteFinishClickListener(this))
        loadMoreHelp.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), PromoteMyClientRefreshAction(this))
        // The listener receives the adapter.data list as it is at this moment rather than looking
        // it up on each press.
        adapter.setOnItemLongClickListener(PromoteMyClientLongClickListener(this, adapter.data))
    }

    /**
     * pageNumber is sent as a String and pageSize as LoadMoreHelp holds it.
     */
    override fun request() = presenter.getMyClient(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)

    override fun showMyClients(list: List<PromoteMyClientInfo>) {
        // Page 1 swaps in the new list; for later pages the rows are left to bindRecycler and
        // PromoteClientAdder below.
        if (loadMoreHelp.pageNumber == 1) adapter.replaceData(list)
        // bindRecycler takes an adapter of Any, hence the unchecked cast; the rows are still
        // PromoteMyClientInfo.
        @Suppress("UNCHECKED_CAST")
        loadMoreHelp.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this), adapter as BaseQuickAdapter<Any, BaseViewHolder>,
                list.size, PromoteClientRefresher(this), PromoteClientAdder(this, list))
    }

    /** 是否安装了微信 */
    fun restartAppIfNeeded() = packageManager.getInstalledApplications(0).any { it.packageName == "com.tencent.mm" }

    /**
     * Launches by explicit component with ACTION_MAIN and the launcher category, as a home-screen
     * tap would, and NEW_TASK starts it in its own task. startActivity throws
     * ActivityNotFoundException when the component is absent; restartAppIfNeeded reports whether
     * the package is installed.
     */
    fun openWechat() {
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    /**
     * Shows the spinner while the presenter is loading; hideLoading clears it.
     */
    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
