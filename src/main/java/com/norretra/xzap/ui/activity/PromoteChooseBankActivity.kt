/*
 * Shows a pull-to-refresh list of banks that a presenter loads, in an activity that callers open
 * for a result. The presenter is attached in initView and detached in cancelRequest. request asks
 * it for the list, and it answers through the BankListView callbacks: showLoading and hideLoading
 * drive the SwipeRefreshLayout spinner, and showBankList or showError show the outcome. The
 * companion holds a request code and two extra keys for the result.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteBankListInfo
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.presenter.PromoteBankListPresenter
import com.norretra.xzap.ui.adapter.PromoteChooseBankListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

class PromoteChooseBankActivity : BaseActivity(), PromoteCodeContract.BankListView {
    /**
     * Lazy, so one instance is created on first access and shared by attach, request and detach.
     */
    private val promoteBankListPresenter by lazy { PromoteBankListPresenter() }
    /**
     * Stays null until the first showBankList. Its null check decides whether the list must be
     * built or only refilled.
     */
    var mAdapter: PromoteChooseBankListRvAdapter? = null

    companion object {
        /**
         * A request code callers may pass to launch. launch itself forwards whatever code it is
         * given.
         */
        const val REQUEST_CODE = 0x0011
        const val BANK_ID_KEY = "bank_id"
        const val BANK_NAME_KEY = "bank_name"
        fun launch(mActivity: Activity, requestCode: Int) {
            // The caller's requestCode is what lets its onActivityResult tell this result apart
            // from others.
            mActivity.startActivityForResult(
                Intent(mActivity, PromoteChooseBankActivity::class.java),
                requestCode
            )
        }
    }

    override fun cancelRequest() {
        // Pairs with the attachView in initView.
        promoteBankListPresenter.detachView()
    }

    override fun initData() {}

    override fun initView() {
        promoteBankListPresenter.attachView(this)
        findViewById<TextView>(R.id.tv_back).setOnClickListener(PromoteChooseBankBackClickListener(this))
        findViewById<TextView>(R.id.tv_title).text = "选择开户银行"
        // One SwipeRefreshLayout serves both the user's pull gesture and the presenter's
        // showLoading and hideLoading.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
            PromoteChooseBankRefreshListener(
                this
            )
        )
        findViewById<TextView>(R.id.tv_common_title_2).setOnClickListener(
            BankSelectConfirmListener(
                this
            )
        )
    }

    override fun request() {
        promoteBankListPresenter.getBankList()
    }

    override fun setLayoutId(): Int = R.layout.activity_promote_choose_bank

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    override fun showBankList(data: List<PromoteBankListInfo>) {
        // On the first call the RecyclerView is given a layout manager and a new adapter. Later
        // calls, such as after a refresh, only swap the data in the existing adapter.
        if (mAdapter == null) {
            mAdapter = PromoteChooseBankListRvAdapter(data)
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(
                    this@PromoteChooseBankActivity
                )
                adapter = this@PromoteChooseBankActivity.mAdapter
            }
        } else mAdapter?.replaceData(data)
    }

    override fun showError(errorMsg: String) {
        // Calls a top-level showToast function by its fully qualified name.
        com.norretra.xzap.showToast(this@PromoteChooseBankActivity, errorMsg)
    }


}
