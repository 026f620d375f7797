/*
 * Shows a school introduction screen whose data comes from SchoolIntroducePresenter through
 * showSchoolIntroduce, with errors shown as a toast. initView first makes tv_look open the course
 * home. A result then replaces that click with a pay action, sets the button label from isPay,
 * links the price text to the course home and loads the intro image through Glide as a bitmap.
 * When the pay screen started with request 68 returns result 51, the data is reloaded, which
 * refreshes the label and listeners.
 */
package com.norretra.xzap.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.norretra.xzap.R
import com.norretra.xzap.AppUtils
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.ISchoolIntroduceContract
import com.norretra.xzap.mvp.presenter.SchoolIntroducePresenter
import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_school.*

class SchoolActivity : BaseActivity(), ISchoolIntroduceContract.SchoolIntroduceView {

    private val introducePresenter by lazy { SchoolIntroducePresenter() }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
        AppUtils.showToast(this, errorMsg)
    }

    @SuppressLint("SetTextI18n")
    override fun showSchoolIntroduce(data: SchoolIntroduceInfo) {
        // Replaces the listener from initView, so once data arrives a click does nothing unless
        // isPay is "0".
        tv_look.setOnClickListener {
            if(data.isPay=="0") {
                // Request code 68 is the one onActivityResult checks before reloading.
                SchoolVipPayActivity.start(this,"1", null, null, 68)
            }
        }
        // Only the exact string "0" picks the priced label; any other value, empty included, shows
        // the second label.
        if(data.isPay=="0") {
            tv_look.text = "立即入学(${AppUtils.formatPrice(data.newPrice)}元) "
        }else{
            tv_look.text = "会员免费"
        }
        tv_price.setOnClickListener {
            val intent = Intent(this,CollegeCourseHomeActivity::class.java)
            startActivity(intent)
        }
        // Glide delivers the decoded bitmap here, and ImageSource.cachedBitmap tells the scale
        // view not to recycle a bitmap it does not own.
        val target = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                iv_introduce.setImage(ImageSource.cachedBitmap(resource))
            }
        }
        GlideLoader.with(this).asBitmap().load(data.introduceImgurl).into(target)
    }

    override fun initView() {
        introducePresenter.attachView(this)
        // This listener is only in effect until showSchoolIntroduce replaces it.
        tv_look.setOnClickListener {
            val intent = Intent(this,CollegeCourseHomeActivity::class.java)
            startActivity(intent)
        }
        ib_back.setOnClickListener {
            finish()
        }
        tv_title.text = "商学院介绍"
    }

    override fun initData() {
    }

    override fun loadData() {
         introducePresenter.loadSchoolIntroduce()
    }

    override fun cancelRequest() {
        introducePresenter.cancelRequest()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload when the pay screen started with request 68 comes back with result 51
        if(requestCode == 68 && resultCode == 51){
            loadData()
        }
    }
}
