/*
 * Collects a new employee's details and acts as the view for two presenters. AddEmployeePresenter
 * handles saving, and EmployeeSelectTimePresenter supplies time options. initView attaches both
 * presenters, reads the plate id passed in by Launcher.start, fills the yes/no admin choices and
 * wires the click listeners. Time data returns through showTimeOptions, which opens a picker
 * dialog. A successful save comes back through showAddSuccess, which closes the screen.
 * releaseResources detaches both presenters, so they must not call back into the view after that.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.mvp.presenter.AddEmployeePresenter
import com.norretra.xzap.presenter.EmployeeSelectTimePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.DialogChooseCategory

class AddEmployeeActivity : BaseActivity(), AddAndDeleteEmployeeContract.AddEmployeeView, AddAndDeleteEmployeeContract.BindTimeView {
    /**
     * Holds only the timeInterval labels, in the same order as the data list passed to
     * showTimeOptions.
     */
    var dataList: MutableList<String> = ArrayList()
    var tel: String = ""
    var orderId: String = ""
    var isAdmin: String = ""
    var name: String = ""
    var plateId: String = ""
    var adminData: MutableList<String> = ArrayList()
    /**
     * Both presenters are created lazily on first access, which is the attachView call in
     * initView.
     */
    val presenterDelegate by lazy { EmployeeSelectTimePresenter() }
    val addPresenterDelegate by lazy { AddEmployeePresenter() }
    override fun showTimeOptions(data: List<EmployeeSelectTimeInfo>) {
        // Cleared first so that repeated time-option results replace the labels instead of
        // appending to them.
        dataList.clear()
        for(item in data){
            dataList.add(item.timeInterval)
        }
        val mdialog: DialogChooseCategory = DialogChooseCategory(this,dataList)
        mdialog.show()
        // The dialog is shown before its listener is set. EndTimeSelectCallback receives the full
        // info list, not just the labels.
        mdialog.setOnBtnClickListener(EndTimeSelectCallback(this,data))
    }

    override fun releaseResources() {
        presenterDelegate.detachView()
        addPresenterDelegate.detachView()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // The presenters are attached before any listener is wired, so no click can reach a
        // presenter without a view.
        addPresenterDelegate.attachView(this)
        presenterDelegate.attachView(this)
        // Comes from the extra that Launcher.start puts under PLATE_ID_KEY.
        plateId = intent.getStringExtra(PLATE_ID_KEY)
        adminData.add("是")
        adminData.add("否")
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(AddEmployeeCloseListener(this))
        findViewById<TextView>(R.id.tv_title).text = "员工信息"
        findViewById<TextView>(R.id.tv_common_title_2).text = "保存"
        findViewById<TextView>(R.id.tv_common_title_2).setOnClickListener(AddEmployeeSubmitListener(this))
        findViewById<LinearLayout>(R.id.ll_end_time).setOnClickListener(EmployeeRemoveListener(this))
        findViewById<LinearLayout>(R.id.ll_is_admin).setOnClickListener(AdminOptionClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_employee
    }
    companion object Launcher {
        const val PLATE_ID_KEY = "PLATE_ID"
        fun start(context: Activity, plateId: String) {
            val intent: Intent = Intent(context, AddEmployeeActivity::class.java)
            intent.putExtra(PLATE_ID_KEY, plateId)
            // Started for a result with request code 0, so the caller gets control back through
            // onActivityResult when this screen finishes.
            context.startActivityForResult(intent, 0)
        }
    }

    override fun showAddSuccess() {
        showToast(this, "新增员工成功")
        finish()
    }

    override fun showToast(errorMsg: String) {
        com.norretra.xzap.showToast(this,errorMsg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
