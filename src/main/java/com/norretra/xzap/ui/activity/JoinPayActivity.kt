/*
 * Shows the checkout screen for joining the gold membership, paid from the account balance.
 * initView attaches both presenters and asks for the join details, and showJoinVipInfo fills in
 * the user, the expiry, the price and the notes. It enables the join button only when the balance
 * covers the new price. The pay callbacks show a progress dialog while paying, dismiss it on
 * failure, and toast then finish on success. A local "WX_PAY_SUCC_INTENT_ACTION" broadcast reruns
 * initView so the screen refetches its details. The receiver is registered in initData and
 * unregistered in onDestroy.
 */
package com.norretra.xzap.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.mvp.contract.BuyVipInfoContract
import com.norretra.xzap.mvp.presenter.CourseAccountPayPresenter
import com.norretra.xzap.mvp.presenter.GetBuyVipInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.SpanUtils
import kotlinx.android.synthetic.main.activity_join_pay.*

/**
 * 加入黄金会员会所支付
 */
class JoinPayActivity : BaseActivity(), AccountPayContract.AccountPayView, BuyVipInfoContract.BuyVipInfoView {

    companion object {
        var initiatorTokenKey = "INITIATOR_TOKEN"
        var fromGroupBuyKey = "FROM_GROUP_BUY"
        var flowType = 5

        var groupBuyFlag = 6

        /**
         * Starts the screen with no extras, so initData reads a null initiator token.
         */
        fun start(mActivity: Context) {
            Intent(mActivity, JoinPayActivity::class.java).let {
                mActivity.startActivity(it)
            }
        }
    }

    /**
     * 发起人Token
     */
    var initiator_token: String? = ""

    val payPresenter by lazy { CourseAccountPayPresenter() }
    private val vipPresenter by lazy { GetBuyVipInfoPresenter() }

    override fun setLayoutId(): Int {
        return R.layout.activity_join_pay
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "WX_PAY_SUCC_INTENT_ACTION" -> {
                    // Rerunning initView re-attaches both presenters, resets the listeners and
                    // requests the join details again, so the balance shown is refreshed.
                    initView()
                }
            }
        }
    }

    override fun initData() {
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        initiator_token = intent.getStringExtra(initiatorTokenKey)

        // 支付成功后的广播
        LocalBroadcastManager.getInstance(this).apply {
            IntentFilter().let {
                it.addAction("WX_PAY_SUCC_INTENT_ACTION")
                registerReceiver(mReceiver, it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        tv_title.text = "安全支付"

        // Attach both presenters before the request so the showJoinVipInfo callback has a view to
        // update.
        vipPresenter.attachView(this)
        payPresenter.attachView(this)

        vipPresenter.getJoinVipInfo()

        // The balance checkbox starts checked and is hidden later if the balance is too low.
        cb_recharge.isChecked = true
        // Each listener gets this activity, so it can reach the presenters and the loaded details.
        ib_back.setOnClickListener(JoinPayCloseListener(this))

        btn_join.setOnClickListener(JoinPayVipConfirmListener(this))

        recharge_btn.setOnClickListener(JoinPayRechargeListener(this))
    }

    override fun request() {
    }

    override fun cancelRequest() {
        // Both presenters are detached here, just as initView attaches both of them.
        vipPresenter.detachView()
        payPresenter.detachView()
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in initData, before the activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showPayFailure() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showPayStart() {
        DialogUtils.showProgressDialog(this)
    }

    // Success shows a toast and then closes the screen.
    override fun showPayResult(data: Any) {
        showToast(this, "开通成功")
        finish()
    }

    // Set by showJoinVipInfo. data stays null until the first response arrives.
    var vipValidTime: String = ""
    var data: JoinVipInfo? = null
    override fun showJoinVipInfo(data: JoinVipInfo) {
        this.data = data
        tv_name.text = data.userName
        tv_phone.text = data.tel

        // An end time of 0 means there is no current membership, so the expiry tag is hidden.
        if (data.userValidEndTime != 0L) {
            val vipEndTime = DateUtils.formatTime(data.userValidEndTime, "yyyy-MM-dd")
            tv_tag.text = "您的会员资格将于${vipEndTime}到期"
            tv_tag.visibility = View.VISIBLE
        } else {
            tv_tag.visibility = View.GONE
        }

        // 会员有效期
        vipValidTime = DateUtils.formatTime(data.vipValidEndTime, "yyyy年MM月dd日")
        // Equal prices show only the label. For example, oldPrice 398 and newPrice 298 give
        // "会费(原价398)" and "¥298".
        if (data.oldPrice == data.newPrice) {
            tv_tuition.text = "会费"
        } else {
            tv_tuition.text = "会费(原价${data.oldPrice})"
        }
        tv_price.text = "¥${data.newPrice}"

        // 构造带颜色的文本
        val freeCourseText = SpanUtils.createSizedColoredSpan(this, R.color.main_color,
                "有效期内免费学习大咖课、", 20, 8, 11)
        val boutiqueCourseText = SpanUtils.createSizedColoredSpan(this, R.color.main_color,
                "精品课", 20, 0, 3)

        // 构造文本
        val text = SpannableStringBuilder("黄金会员有效期至［$vipValidTime］\n")
        text.append(freeCourseText)
        text.append(boutiqueCourseText)
        text.append("\n${resources.getString(R.string.app_name)}拥有课程安排最终解释权")
        text.append("\n注：支付成功后，该产品暂不支持退款，如有疑问可电话咨询客服；")

        tv_info.text = text

        // Compares both values as Float. For example, a price of 298 against a balance of 100.5
        // marks the balance as insufficient, shows the recharge button and disables and greys out
        // the join button.
        if (data.newPrice.toFloat() > data.userMoney.toFloat()) {
            tv_my_balance.text = "${data.userMoney}(余额支付不足)"
            cb_recharge.visibility = View.GONE
            recharge_btn.visibility = View.VISIBLE
            btn_join.isEnabled = false
            btn_join.background = ContextCompat.getDrawable(this, R.drawable.shape_round_background_disable)
        } else {
            // When the balance is enough, the checkbox and the enabled join button are restored.
            // This undoes a low-balance state left from an earlier load.
            tv_my_balance.text = data.userMoney
            cb_recharge.visibility = View.VISIBLE
            recharge_btn.visibility = View.GONE
            btn_join.isEnabled = true
            btn_join.background = ContextCompat.getDrawable(this, R.drawable.shape_round_background_normal)
        }
    }
}
