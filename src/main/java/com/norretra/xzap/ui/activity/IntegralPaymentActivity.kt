/*
 * Screen that pays for one product with points. startActivity packs the product fields into an
 * intent and launches for REQUEST_CODE_PAY. initData reads the fields back, and initView fills the
 * shared balance-payment layout and wires the pay button to payRequestPresenter.payByScore. The
 * presenter then drives the screen through showLoading, hideLoading, showError and showPayResult.
 * initView shows content and productScore, so it depends on initData having filled them first.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.IScorePayContract
import com.norretra.xzap.mvp.presenter.CourseScorePayPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils

/**
 * Pays for a product with points. The caller learns of success through RESULT_PAY_SUCCESS, which
 * is set only in showPayResult.
 */
class IntegralPaymentActivity : BaseActivity(),IScorePayContract.ScorePayView {

    /**
     * These start as empty strings, but initData replaces them with getStringExtra results, which
     * are null for any extra the caller did not supply.
     */
    var productId: String? = ""
    private var content: String? = ""
    var productScore: String? = ""
    var productType: String? = ""
    var title: String? = ""
    private var body: String? = ""


    /**
     * Created on first access and kept for the activity's lifetime.
     */
    val payRequestPresenter : CourseScorePayPresenter by lazy{CourseScorePayPresenter()}

    companion object{

        const val REQUEST_CODE_PAY = 20

        const val RESULT_PAY_SUCCESS = 21

        const val PRODUCT_ID_KEY = "PRODUCTID"

        const val CONTENT_KEY = "CONTENT"

        const val PRODUCT_SCORE_KEY = "PRODUCTSCORE"

        const val PRODUCT_TYPE_KEY = "PRODUCTTYPE"

        const val TITLE_KEY = "TITLE"


        /**
         * Only productId, content, productScore, productType and title travel in the intent. The
         * caller's onActivityResult sees requestCode REQUEST_CODE_PAY.
         */
        fun startActivity(
            mActivity: Activity,
            productId:String?,
            content:String?,
            productScore:String?,
            title:String?,
            productType:String?
            ) {
            val intent = Intent(mActivity, IntegralPaymentActivity::class.java)
            intent.putExtra(PRODUCT_ID_KEY, productId)
            intent.putExtra(CONTENT_KEY, content)
            intent.putExtra(PRODUCT_SCORE_KEY, productScore)
            intent.putExtra(PRODUCT_TYPE_KEY, productType)
            intent.putExtra(TITLE_KEY, title)
            mActivity.startActivityForResult(intent, REQUEST_CODE_PAY)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_balance_payment
    }

    override fun cancelRequest() {
        payRequestPresenter.cancelRequest()
    }

    override fun initData() {
        productId = intent.getStringExtra(PRODUCT_ID_KEY)
        content = intent.getStringExtra(CONTENT_KEY)
        productScore = intent.getStringExtra(PRODUCT_SCORE_KEY)
        productType = intent.getStringExtra(PRODUCT_TYPE_KEY)
        title = intent.getStringExtra(TITLE_KEY)
    }

    override fun initView() {
        // Attached before the pay button is wired, so presenter callbacks such as showPayResult and
        // showError reach this view.
        payRequestPresenter.attachView(this)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_title).text = "支付"
        findViewById<TextView>(R.id.tv_pay_type).text = "积分"

        // Points are the only pay type on this screen, so the layout's chooser section and its
        // loading overlay are hidden.
        findViewById<LinearLayout>(R.id.layout_choose).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_price).text = productScore

        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // Sends productId with the fixed type "integrateproduct" and passes null for the two
            // trailing arguments.
            payRequestPresenter.payByScore(productId, "integrateproduct", null, null)
        }
    }


    /**
     * Nothing is fetched on open, and the screen works only from the intent extras.
     */
    override fun request() {
    }

    override fun showPayResult(data: Any?){
        // The result code is set before finish so that it is delivered to the caller.
        setResult(RESULT_PAY_SUCCESS)
        showToast("支付成功")
        finish()
    }

    override fun hideLoading() {
        // Loading is shown as a DialogUtils progress dialog rather than in the layout's loading
        // view.
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg:String) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }




}
