/*
 * Shows the user's promotion code and QR code. request asks the presenter for the code, and
 * showQRCode fills tv_code and only then wires the copy and rule buttons with that info. It then
 * loads the launcher icon as a Bitmap into a target that also holds the info. The save and share
 * buttons are wired in initView with listeners that hold this activity, and shareHelper is built
 * on first use.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 我的推广码：邀请码、推广二维码（可保存、可分享链接）和提现规则
 */
class PromoteQRcodeActivity : BaseActivity(), PromoteCodeContract.QRCodeView {

    /**
     * A new PromoteQrCodePresenterSupplier instance builds the presenter on first access.
     */
    private val qrPresenter by lazy(PromoteQrCodePresenterSupplier())
    /**
     * Built on first access by PromoteQRcodeWebFactory with this activity.
     */
    val shareHelper by lazy(PromoteQRcodeWebFactory(this))
    /**
     * Starts null; it is public, and nothing in this class sets it.
     */
    var qrCode: Bitmap? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoteQRcodeActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.activity_promote_qrcode

    override fun initData() {}

    override fun initView() {
        qrPresenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "我的推广码"
        findViewById<View>(R.id.ib_back).setOnClickListener(PromoteQRcodeBackListener(this))
        // tv_save is handled by PromoteQRcodeShareListener; the names stand as written.
        findViewById<View>(R.id.tv_save).setOnClickListener(PromoteQRcodeShareListener(this))
        findViewById<View>(R.id.tv_share).setOnClickListener(PromoteQrClickListener(this))
    }

    override fun request() = qrPresenter.getQRCode()

    override fun showQRCode(info: PromoteCodeInfo) {
        findViewById<TextView>(R.id.tv_code).text = info.userCode
        // The copy and rule listeners are attached only after the code arrives, and each holds
        // that info.
        findViewById<View>(R.id.tv_copy).setOnClickListener(PromoteCodeCopyListener(this, info))
        findViewById<View>(R.id.tv_rule).setOnClickListener(WithdrawRuleClickListener(this, info))
        // 二维码中间放应用图标
        GlideLoader.with(this).asBitmap().load(R.mipmap.ic_launcher).into(PromoteQrBitmapTarget(this, info))
    }

    override fun cancelRequest() = qrPresenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}
