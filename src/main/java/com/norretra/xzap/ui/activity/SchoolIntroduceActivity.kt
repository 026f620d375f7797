/*
 * Shows the business school introduction. initView attaches the presenter and wires the buttons.
 * initListener asks the presenter to load the introduction, and showSchoolIntroduce then fills in
 * the enroll button and loads the intro image as a bitmap. Until data arrives, tv_look goes to the
 * course home handler; afterwards it goes to the pay handler. An activity result with request 68
 * and result 51 loads the data again.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.ISchoolIntroduceContract
import com.norretra.xzap.mvp.presenter.SchoolIntroducePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.base.BaseActivity

class SchoolIntroduceActivity : BaseActivity(), ISchoolIntroduceContract.SchoolIntroduceView {
    /**
     * The presenter is built on first use through the supplier. It is attached in initView and
     * detached in releaseResources.
     */
    private val introdecuPresenter: SchoolIntroducePresenter by lazy(SchoolIntroducePresenterSupplier())

    override fun getLayoutId(): Int {
        return R.layout.activity_school
    }

    override fun releaseResources() {
        introdecuPresenter.detachView()
    }

    override fun initView() {
        introdecuPresenter.attachView(this)
        findViewById<TextView>(R.id.tv_look).setOnClickListener(CollegeCourseHomeClickListener(this))
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(CollegeCourseBackListener(this))
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "商学院介绍"
    }

    override fun initListener() {
        introdecuPresenter.loadSchoolIntroduce()
    }

    override fun showSchoolIntroduce(data: SchoolIntroduceInfo) {
        // Rebinds tv_look with the loaded data, so the pay handler receives it.
        findViewById<TextView>(R.id.tv_look).setOnClickListener(SchoolIntroducePayClickListener(this, data))
        // When isPay returns "0", the button text includes newPrice after trimTrailingZeros; any
        // other value shows the member text instead.
        if (data.isPay() == "0") {
            val tvLook = findViewById<TextView>(R.id.tv_look)
            tvLook.text = "立即入学" + "(" + data.newPrice.trimTrailingZeros() + "元) "
        } else {
            val tvLook = findViewById<TextView>(R.id.tv_look)
            tvLook.text = "会员免费"
        }
        findViewById<TextView>(R.id.tv_price).setOnClickListener(CollegeCourseClickListener(this))
        // The image URL is loaded as a bitmap and delivered to a SchoolIntroduceBitmapTarget bound
        // to this activity.
        val target = SchoolIntroduceBitmapTarget(this)
        GlideLoader.with(this)
            .asBitmap()
            .load(data.introduceImgurl)
            .into(target)
    }

    override fun initData() {
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showToast(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 68) {
            if (resultCode == 51) {
                initListener()
            }
        }
    }

}
