/*
 * Lists score-purchase rules with the account balance and lets the user pick one and pay for it.
 * The rule list arrives through showBuyScoreRule, which preselects the first rule by copying its
 * id and payMoney into productId and fill_money. The item-click listener and the buy-button
 * listener receive this activity and work through its public fields and presenters. A successful
 * payment reaches showOrder, which returns userScore under "integral" with resultCode 1 and
 * finishes. Both presenters are attached in initView and detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.bean.getBuyScoreRuleInfo
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.mvp.contract.BuyScoreContract
import com.norretra.xzap.mvp.presenter.AccountPayPresenter
import com.norretra.xzap.mvp.presenter.BuyScoreListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.BuyScoreRvdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils

/**
 * 积分购买页
 */
class BuyIntegralActivity : BaseActivity(), BuyScoreContract.BuyScoreView,
    AccountPayContract.CourseBuyView {

    companion object {
        // finish时的resultCode
        val resultCode = 1

        // 启动Activity
        fun start(mActivity: Activity, requestCode: Int) {
            val intent = Intent(mActivity, BuyIntegralActivity::class.java)
            // The caller receives the outcome in its own onActivityResult under the requestCode
            // passed here.
            mActivity.startActivityForResult(intent, requestCode)
        }
    }

    // Presenter
    private val buyScoreRulePresenter by lazy { BuyScoreListPresenter() }

    // presenter
    val payBuyAccountPresenter by lazy { AccountPayPresenter() }

    // 积分购买数据
    var scoreRuleinfo: MutableList<getBuyScoreRuleInfo.BuyScoreRule>? = null

    // 商品ID
    var productId: String? = ""

    // 支付金额
    var fill_money: String? = ""

    // 商品类型
    var productType = "6"

    var body = "积分购买"

    /**
     * Replaced on every rule load, including the reload that follows a top-up.
     */
    var userMoney = ""

    // Adapter
    val buyScoreRuleAdapter by lazy(BuyScoreAdapterProvider(this))

    override fun setLayoutId() = R.layout.activity_buy_integral

    override fun cancelRequest() {
        buyScoreRulePresenter.detachView()
        payBuyAccountPresenter.detachView()
    }

    override fun initView() {
        // 初始化Presenter
        buyScoreRulePresenter.attachView(this)
        payBuyAccountPresenter.attachView(this)

        // 返回按钮
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(BuyIntegralCloseListener(this))

        // 设置title
        findViewById<TextView>(R.id.tv_title).text = "购买积分"

        // 积分规则列表
        buyScoreRulePresenter.buyScore()
        // 积分item点击事件
        buyScoreRuleAdapter.setOnItemChildClickListener(BuyIntegralItemClickListener(this))
        // 立即充值点击事件
        findViewById<Button>(R.id.buy_now).setOnClickListener(BuyIntegralClickListener(this))
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun onBuyScoreSuccess() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact pair of codes shows the success dialog and reloads the rules. Any other
        // result goes only to the super call.
        if (requestCode == 34 && resultCode == 35) {
            DialogUtils.showOptionDialog(
                this@BuyIntegralActivity,
                "提示",
                "您已充值成功",
                false,
                "",
                true,
                "确定",
                EmptyDialogCallback()
            )
            // 刷新页面
            buyScoreRulePresenter.buyScore()
        }

    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this@BuyIntegralActivity)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this@BuyIntegralActivity, errorMsg)
    }


    override fun hideLoading5() {
    }

    // 积分规则回调
    override fun showBuyScoreRule(data: getBuyScoreRuleInfo) {
        scoreRuleinfo = data.buyScoreRuleList
        userMoney = data.userMoney

        // The safe calls guard only against a null list. Copying the first rule means the buy
        // button has a product without any tap.
        productId = scoreRuleinfo?.get(0)?.id
        fill_money = scoreRuleinfo?.get(0)?.payMoney
        // Highlights position 0 so the list matches the productId and fill_money just set.
        buyScoreRuleAdapter.setSelectItem(0)
        // 账户余额
        findViewById<TextView>(R.id.tv_account_money).text = "账户余额:" + data.userMoney + "元"
        // 积分列表
        findViewById<RecyclerView>(R.id.rv_pay_type).adapter = buyScoreRuleAdapter
        buyScoreRuleAdapter.replaceData(data.buyScoreRuleList)
    }

    // 支付成功回调
    override fun showOrder(data: CreatOrderByAccountInfo) {
        val intent = Intent()
        // The caller reads the new score under the "integral" key.
        intent.putExtra("integral", data.userScore)

        setResult(resultCode, intent)
        showToast(this@BuyIntegralActivity, "支付成功")
        finish()

    }
}
