/*
 * Lists invitation records in a linear RecyclerView. initView attaches this activity to the
 * presenter as its contract view, and request asks the presenter to load. The answer comes back
 * through showInvitations, which toasts on an empty list and otherwise replaces the rows.
 * releaseResources detaches the view again.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.mvp.contract.UserInvationContract
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 邀请记录: the users the current user has invited.
 */
class InvatationListActivity : BaseActivity(), UserInvationContract.UserInvationView {

    /**
     * Built on first access from UserInvationPresenterSupplier.
     */
    private val presenter by lazy(UserInvationPresenterSupplier)
    /**
     * The factory receives this activity; the adapter is built when initView first assigns it to
     * the RecyclerView.
     */
    private val adapter by lazy(InvatationAdapterFactory(this))

    override fun setLayoutId(): Int = R.layout.activity_invatation_list

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<View>(R.id.ib_back).setOnClickListener(InvatationListBackClickListener(this))
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@InvatationListActivity)
            adapter = this@InvatationListActivity.adapter
        }
    }

    override fun request() {
        presenter.loadInvitations()
    }

    override fun showInvitations(invitations: List<GetUserInvatationInfo>) {
        // An empty answer only toasts and leaves any rows already shown; a non-empty one replaces
        // them all.
        if (invitations.isEmpty()) showEmptyInvitations() else adapter.replaceData(invitations)
    }

    override fun showEmptyInvitations() = showToast("暂无邀请记录")

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun releaseResources() {
        presenter.detachView()
    }
}
