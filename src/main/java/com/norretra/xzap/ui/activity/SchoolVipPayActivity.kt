/*
 * Shows the membership payment screen in one of two modes chosen by the payType extra: "1" asks
 * the presenter for the balance pay config, and "2" asks for a plate's pay info using the plateId
 * and period extras. The presenter answers through the view callbacks. showPayInfo stores the
 * result, loads its image into target and lets checkUserInfos decide whether the pay button or the
 * recharge link is active. The pay button gets a listener holding the current pay info, and
 * showPayDialog offers a confirmation dialog. A successful payment returns RESULT_PAY_SUCCESS to
 * the caller and finishes.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.ISchoolPayContract
import com.norretra.xzap.mvp.presenter.SchoolVipPayPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.DialogUtils
import com.zzh.loading.LoadingView
import kotlinx.android.synthetic.main.activity_school_vip_pay.*

class SchoolVipPayActivity : BaseActivity(), ISchoolPayContract.SchoolPayView {


    // Created on first use; initView attaches this activity as its view and cancelRequest detaches
    // it.
    val schoolVipPayPresenter: SchoolVipPayPresenter by lazy { SchoolVipPayPresenter() }
    private var loadingFragment: LoadingFragment? = null
    private var schoolPayInfo: SchoolPayInfo? = null
    // Both stay empty strings unless payType is PAY_TYPE_PLATE, because initData reads them only
    // in that case.
    var plateId: String? = ""
    var period: String? = ""
    private val loadingView: LoadingView by lazy { LoadingView.Builder(this)
            .loadingColorRes(R.color.white)
            .isCancelable(false)  // 不可取消
            .contentViewId(R.id.fl_root_view)  // 不适用全屏loading
            .backgroundColorRes(R.color.black_50)
            .build()
    }
    // Selects the branch in request; any value other than the two PAY_TYPE constants makes request
    // do nothing.
    var payType: String? = ""
    // Kept as a property so every showPayInfo load goes into the same target, which writes
    // the bitmap into iv_pay.
    val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // 将Bitmap 设置到View或进行后续操作，下面为设置到ImageView
            iv_pay.setImageBitmap(resource)
        }
    }


    // Detaches this activity from the presenter that initView attached it to.
    override fun cancelRequest() {
        schoolVipPayPresenter?.detachView()
    }
    override fun initData() {

        val intent = intent
        if (intent != null) {
            payType = intent.getStringExtra(EXTRA_PAY_TYPE)
            if (payType == PAY_TYPE_PLATE) {
                plateId = intent.getStringExtra(EXTRA_PLATE_ID)
                period = intent.getStringExtra(EXTRA_PERIOD)
            }
        }
    }

    override fun initView() {
        tv_title.text = "加入会员"

        ib_back.setOnClickListener(VipPayCloseListener(this))
        schoolVipPayPresenter.attachView(this)
    }

    override fun request() {
        when (payType) {
            PAY_TYPE_BALANCE -> schoolVipPayPresenter?.getPayConfig()
            PAY_TYPE_PLATE -> schoolVipPayPresenter?.getSchoolPlatePayInfo(plateId,
                    period)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_school_vip_pay
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fetches the pay info again only when the returning screen used request code 34 and
        // result code 35; every other result is ignored.
        if (requestCode == 34 && resultCode == 35) {
            request()
        }
    }


    override fun showPayLoading() {
       loadingFragment?.dismiss()

    }

    override fun hidePayLoading() {
        loadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
                .setLayoutId(R.layout.loading_fragmeng_page_2)
                .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener(SchoolVipPayRefresher(this))
                .reshow()
    }

    override fun showPaySuccess() {
        showToast(this, "支付成功")
        setResult(RESULT_PAY_SUCCESS)
        finish()
    }


    // Compares balance and new price as floats. With money 20 and price 30, the recharge link
    // shows, the choose icon hides, the pay button takes the unchecked colour and the text reads
    // "20元 （余额不足支付）". Equal values count as enough. Both listeners are attached in either branch.
    private fun checkUserInfos(schoolPayInfo: SchoolPayInfo) {
        if (schoolPayInfo.getMoney().toFloat() < schoolPayInfo.getNewPrice().toFloat()) {
            tv_charge.setVisibility(View.VISIBLE)
            iv_choose.setVisibility(View.GONE)
            tv_pay.setBackgroundResource(R.color.btn_unchecked)
            tv_user_price.setText(schoolPayInfo.getMoney().toString() + "元 （余额不足支付）")
        } else {
            tv_charge.setVisibility(View.GONE)
            iv_choose.setVisibility(View.VISIBLE)
            tv_pay.setBackgroundResource(R.drawable.selector_common_btn_no_corners_bg)
            tv_user_price.setText(schoolPayInfo.getMoney().toString() + "元")
        }
        tv_charge.setOnClickListener(OpenRechargeListener(this))
        tv_pay.setOnClickListener(SchoolVipPayClickListener(this, schoolPayInfo))
    }

    /**
     * 显示弹框
     *
     * @param schoolPayInfo
     */
    fun showPayDialog(schoolPayInfo: SchoolPayInfo) {
        // The labels are cancel and continue paying; the listener carries the pay info being
        // confirmed.
        DialogUtils.showAlertDialog(this, "确认支付", "您是否确认购买？", "取消", "继续支付",
                SchoolVipPayConfirmListener(this, schoolPayInfo))
    }

    override fun showPayInfo(data: SchoolPayInfo) {
        this.schoolPayInfo = data
        GlideLoader.with(this).asBitmap().load(data.getPayImgUrl()).into(target)
        checkUserInfos(data)
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun hideLoading() {
        loadingView.dismiss()
    }

    companion object {

        /**
         * Intent keys shared by both start overloads and initData, so the names must match on both
         * sides.
         */
        private val EXTRA_PAY_TYPE = "payType"
        private val EXTRA_PLATE_ID = "plateId"
        private val EXTRA_PERIOD = "period"

        const val PAY_TYPE_BALANCE = "1"
        const val PAY_TYPE_PLATE = "2"

        /**
         * Set on successful payment so the caller's onActivityResult can tell the purchase went
         * through.
         */
        const val RESULT_PAY_SUCCESS = 51 // 支付成功

        const val REQUEST_CODE_CHARGE = 68

        /**
         * Launches for a result with all three extras, even when plateId and period are null. The
         * result comes back to this Activity with the given request code.
         */
        fun start(mContext: Activity, payType: String, plateId: String?,
                         period: String?, requestCode: Int) {
            val intent = Intent(mContext, SchoolVipPayActivity::class.java)
            intent.putExtra(EXTRA_PAY_TYPE, payType)
            intent.putExtra(EXTRA_PLATE_ID, plateId)
            intent.putExtra(EXTRA_PERIOD, period)
            mContext.startActivityForResult(intent, requestCode)
        }

        /**
         * Works like the Activity overload, but the result goes to the fragment. The fragment must
         * be attached so that its activity can serve as the intent context.
         */
        fun start(mContext: Fragment, payType: String, plateId: String?,
                  period: String?, requestCode: Int) {
            val intent = Intent(mContext.activity, SchoolVipPayActivity::class.java)
            intent.putExtra(EXTRA_PAY_TYPE, payType)
            intent.putExtra(EXTRA_PLATE_ID, plateId)
            intent.putExtra(EXTRA_PERIOD, period)
            mContext.startActivityForResult(intent, requestCode)
        }
    }
}
