/*
 * Promoter home screen: a set of entries, each opening another promote screen, plus a sale-home
 * request that pull-to-refresh can repeat. initView attaches the presenter and registers this
 * activity as the single click listener for all eleven ids. onClick then dispatches on the view
 * id. Loading state is shown through the SwipeRefreshLayout spinner.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.mvp.contract.SaleHomeContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 推广中心：推广员首页，进入推广码、佣金、提现、客户、排行、订单等页面
 */
class PromotionCenterActivity : BaseActivity(), SaleHomeContract.SaleHomeView, View.OnClickListener {

    private val presenter by lazy(SaleHomePresenterSupplier)

    companion object {
        // With a null context nothing is started; isEmployee is sent as a string extra under the
        // key "isEmployee".
        fun start(context: Context?, isEmployee: String?) {
            context?.startActivity(Intent(context, PromotionCenterActivity::class.java).putExtra("isEmployee", isEmployee))
        }
    }

    override fun setLayoutId() = R.layout.activity_promotion_center

    override fun initData() {}

    override fun initView() {
        // Attached first, so the presenter has this view before a refresh or any later request
        // reports back.
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "推广中心"
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(PromotionRefreshListener(this))
        // Each id added to this array also needs a branch in onClick, because an id without one is
        // ignored there.
        for (id in intArrayOf(R.id.ib_back, R.id.tv_qr_code, R.id.tv_commission, R.id.tv_withdrawal, R.id.tv_exchange, R.id.tv_bank_card,
                        R.id.tv_client, R.id.tv_client_trace, R.id.tv_top, R.id.tv_person_top, R.id.tv_order)) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back -> finish()
            R.id.tv_qr_code -> PromoteQRcodeActivity.start(this)
            R.id.tv_commission -> PromoteMyCommissionActivity.start(this)
            // The withdrawal and sales-order screens are opened with a plain Intent; the other
            // entries go through each screen's companion helper.
            R.id.tv_withdrawal -> startActivity(Intent(this, PromoteCommissionWithdrawalActivity::class.java))
            R.id.tv_exchange -> PromoteExchangeYubiActivity.start(this)
            R.id.tv_bank_card -> PromoteBindCardListActivity.start(this)
            R.id.tv_client -> PromoteMyClientActivity.start(this)
            R.id.tv_client_trace -> PromoteClientTraceActivity.launch(this)
            R.id.tv_top -> PromoteTopActivity.start(this)
            R.id.tv_person_top -> PromotePersonTopActivity.start(this)
            R.id.tv_order -> startActivity(Intent(this, PromoteSalesOrderActivity::class.java))
        }
    }

    override fun request() = presenter.getSaleHome()

    override fun showSaleHome(info: SaleHomeInfo) {}

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
