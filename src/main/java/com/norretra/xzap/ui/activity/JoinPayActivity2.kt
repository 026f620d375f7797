/*
 * Handles buying a membership. initView attaches both presenters and requests the membership
 * offer. showJoinVipInfo then shows the price, balance and cover image, and only after that wires
 * up the buy button. Pay progress shows and hides a progress dialog, and a successful payment
 * shows a toast and finishes the screen. A local broadcast with the pay-success action runs
 * initView again to reload the offer. The receiver is registered in initData and unregistered in
 * onDestroy.
 */
package com.norretra.xzap.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.mvp.contract.BuyVipInfoContract
import com.norretra.xzap.mvp.presenter.CourseAccountPayPresenter
import com.norretra.xzap.mvp.presenter.GetBuyVipInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_join_pay2.*

class JoinPayActivity2 : BaseActivity(), AccountPayContract.AccountPayView, BuyVipInfoContract.BuyVipInfoView {

    val payPresenter by lazy { CourseAccountPayPresenter() }
    private val vipPresenter by lazy { GetBuyVipInfoPresenter() }

    var data: JoinVipInfo? = null
    // This is reassigned in initData and becomes null when the launch intent lacks the extra,
    // which replaces the empty default.
    var initiator_token: String? = ""

    override fun setLayoutId() = R.layout.activity_join_pay2

    override fun initData() {
        initiator_token = intent.getStringExtra(JoinPayActivity.initiatorTokenKey)
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, IntentFilter().apply { addAction("WX_PAY_SUCC_INTENT_ACTION") })
    }

    override fun initView() {
        tv_title.text = "开通会员"
        vipPresenter.attachView(this)
        payPresenter.attachView(this)
        // The buy button gets its click listener only after this request succeeds, in
        // showJoinVipInfo.
        vipPresenter.getJoinVipInfo()
        ib_back.setOnClickListener(JoinPayCloseClickListener(this))
    }

    override fun showPayStart() {
        DialogUtils.showProgressDialog(this)
    }

    // This only closes the dialog; no message is shown for a failed payment.
    override fun showPayFailure() {
        DialogUtils.dismissProgressDialog()
    }


    companion object {
        var payRequestCode = 5
        var payResultCode = 6
        var initiatorTokenKey = "INITIATOR_TOKEN"
        var fromGroupBuyKey = "FROM_GROUP_BUY"

        /**
         * This launches with no extras, so initiator_token ends up null for screens opened this
         * way.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, JoinPayActivity2::class.java))
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "WX_PAY_SUCC_INTENT_ACTION") {
                // Running initView again re-attaches both presenters and repeats the offer
                // request, which refreshes the prices and binds the buy listener again.
                initView()
            }
        }
    }

    override fun showPayResult(data: Any) {
        showToast("开通成功")
        finish()
    }

    override fun showJoinVipInfo(data: JoinVipInfo) {
        this.data = data
        tv_buy.text = "${data.newPrice}元  立即支付"
        tv_consulting.text = "${data.userMoney}元"
        GlideLoader.with(this).asBitmap().load(data.vipImg).into(CoverImageTarget(this))
        tv_buy.setOnClickListener(JoinVipClickListener(this, data))
    }

    // This detaches both presenters, but the broadcast receiver stays registered until onDestroy.
    override fun cancelRequest() {
        vipPresenter.detachView()
        payPresenter.detachView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
    }

    override fun request() {
    }

    override fun onDestroy() {
        // After this, later pay-success broadcasts no longer run initView on this screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onDestroy()
    }
}
