/*
 * Exchanges commission for balance. request asks amountPresenter for the amounts, and
 * showCommissionAndYubi shows the available commission and only then wires btn_commit with that
 * result. presenter is public for the code that holds this activity. showYubiEmpty moves on to
 * PromoteApplyScoreSuccActivity and closes this page. Both presenters are attached in initView and
 * detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.mvp.contract.IExchangeYubiContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 佣金兑换余额：先取可兑换佣金，填写金额后兑换，成功后进入兑换成功页
 */
class PromoteExchangeYubiActivity : BaseActivity(), IExchangeYubiContract.ExchangeYubiView, IExchangeYubiContract.GetMyYubiView {

    /**
     * A separate, private presenter for reading amounts; the public presenter below is the one
     * outside listeners can reach.
     */
    private val amountPresenter by lazy(CommissionAndYubiPresenterSupplier)
    val presenter by lazy(CommissionExchangePresenterSupplier)
    var commission = 0.0

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoteExchangeYubiActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.activity_promote_exchange_yubi

    override fun initData() {}

    override fun initView() {
        amountPresenter.attachView(this)
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "兑换余额"
        findViewById<View>(R.id.ib_back).setOnClickListener(PromoteExchangeCloseListener(this))
    }

    override fun request() = amountPresenter.exchangeYubi()

    override fun showCommissionAndYubi(result: UserCommissionAndYubiInfo) {
        findViewById<TextView>(R.id.tv_availablecommission).text = result.availableCommission
        // In this class btn_commit gets a listener only here, so taps before the amounts arrive do
        // nothing; each answer replaces the listener with one that holds the newest result.
        findViewById<View>(R.id.btn_commit).setOnClickListener(PromoteExchangeClickListener(this, result))
    }

    override fun showYubiEmpty() {
        startActivity(Intent(this, PromoteApplyScoreSuccActivity::class.java))
        // Finishing removes this page from the back stack, so back from the success page does not
        // return to the exchange form.
        finish()
    }

    override fun cancelRequest() {
        amountPresenter.detachView()
        presenter.detachView()
    }

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}
