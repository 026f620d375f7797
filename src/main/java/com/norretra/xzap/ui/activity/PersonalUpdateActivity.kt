/*
 * Edits one profile field, chosen by the "type" extra: the user name for "1" and the organization
 * name for anything else. initData reads the extra, and initView sets the title from it and wires
 * the back and confirm buttons. The presenter answers through the contract callbacks: success
 * closes the page, errors are toasted and failure does nothing.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.presenter.PerfectInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 修改用户名("type" 为 "1")或机构名称("2")，由个人资料页打开
 */
class PersonalUpdateActivity : BaseActivity(), PerfectInfoContract.PerfectInfoView {

    /**
     * Public, so the listeners built with this activity can reach it; it is built on first access.
     */
    val presenter: PerfectInfoPresenter by lazy { PerfectInfoPresenter() }
    var modifyType: String = ""
    var isModifyName = false

    override fun setLayoutId() = R.layout.activity_personal_update

    override fun initData() {
        // A missing extra becomes "" rather than null.
        modifyType = intent.getStringExtra("type") ?: ""
        // Only exactly "1" selects the user name; "2", "" or any other value falls through to the
        // organization title.
        isModifyName = modifyType == "1"
    }

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = if (isModifyName) "修改用户名" else "机构名称"
        findViewById<View>(R.id.ib_back).setOnClickListener(PersonalUpdateBackListener(this))
        findViewById<View>(R.id.tv_sure).setOnClickListener(PersonalUpdateNameClickListener(this))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showPerfectSuccess() = finish()

    override fun showPerfectFailed() {}

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}
