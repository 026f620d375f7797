/*
 * Shows the management page for one plate. initView reads the plate ID from the launch intent,
 * attaches the presenter and asks it for the user's info for that plate. When the presenter calls
 * showMyInfoInTeacher, the header is filled with the avatar, the name and a line built from the
 * join time and learning days. The back, info and staff rows each get a separate listener class
 * that receives this activity. The presenter is attached in initView and detached in
 * cancelRequest. The loading and error callbacks do nothing, so a failed request leaves the header
 * empty.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.mvp.contract.GetMyInfoInTeacherContract
import com.norretra.xzap.mvp.presenter.GetMyInfoInTeacherPresenter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.RoundImageView
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

/**
 * 企业管理页
 */
class BusinessManagementActivity : BaseActivity(), GetMyInfoInTeacherContract.MyInfoInTeacherView {

    // Presenter
    private val presenter by lazy { GetMyInfoInTeacherPresenter() }

    /**
     * Stays -1 until showMyInfoInTeacher stores the value the server returns.
     */
    var isAdmin = -1
    /**
     * Empty until initView copies it from the intent, just before it is passed to
     * loadMyInfoInTeacher.
     */
    var plateId = ""

    companion object {
        // 板块ID
        const val EXTRA_PLATE_ID = "PLATE_ID"

        /**
         * 启动当前activity
         */
        fun start(context: Context, plateId: String) {
            // This is the intended way to open the page, because it always sets the extra that
            // initView reads with a non-null assertion.
            val intent = Intent(context, BusinessManagementActivity::class.java)
            intent.putExtra(EXTRA_PLATE_ID, plateId)
            context.startActivity(intent)
        }
    }

    override fun setLayoutId() = R.layout.activity_business_management

    override fun cancelRequest() {
        // Undoes the attachView call made in initView.
        presenter.detachView()
    }

    override fun initView() {
        // 设置title
        findViewById<TextView>(R.id.tv_title).text = "企业管理"

        // The !! throws NullPointerException when the activity is opened without EXTRA_PLATE_ID,
        // so launch it through start().
        plateId = intent.getStringExtra(EXTRA_PLATE_ID)!!

        // 初始化Presenter
        presenter.attachView(this)
        // Runs after attachView, with the plateId read just above.
        presenter.loadMyInfoInTeacher(plateId)

        // 返回按钮点击事件
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(BusinessManagementBackListener(this))
        // 企业信息点击事件
        findViewById<LinearLayout>(R.id.ll_info).setOnClickListener(BusinessManagementClickListener(this@BusinessManagementActivity))
        // 企业员工点击事件
        findViewById<LinearLayout>(R.id.ll_staff).setOnClickListener(BusinessManageClickListener(this@BusinessManagementActivity))
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun showMyInfoInTeacher(data: MyInfoInTeacherInfo) {
        // Overwrites the initial -1, but nothing in this class reads the value afterwards.
        isAdmin = data.isAdmin

        val headImg = data.headimgurl
        val iv_head = findViewById<RoundImageView>(R.id.iv_head)
        ImageLoader.loadDefault(this@BusinessManagementActivity, headImg, iv_head)

        findViewById<TextView>(R.id.tv_name).text = data.userName  // 姓名
        // startTime is treated as milliseconds and formatted as a four-digit year, then a
        // two-digit month and a two-digit day, each followed by its unit character. The fixed text
        // and learningDays are appended, followed by "天~".
        findViewById<TextView>(R.id.tv_referrer).text =
            DateUtils.formatMillis(data.startTime, "yyyy年MM月dd日") +"加入,您已经开启师训之旅" + data.learningDays + "天~"  // 您已经开启师训之旅xx天
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
    }
}
