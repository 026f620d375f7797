/*
 * Lets the user enter, or view, a referrer invitation code and bind it through
 * PromoteBindCodePresenter. A code passed in the intent extra is shown read-only, while without
 * one the field stays editable and the bind button is shown. Back and submit clicks go to listener
 * classes that receive this activity, and onBindCardSuccess shows a toast and closes the screen.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.BindCardContract
import com.norretra.xzap.mvp.presenter.PromoteBindCodePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_promote_bind_code.*

class  PromoteBindCodeActivity : BaseActivity(), BindCardContract.BindCardView {
    companion object {
        const val EXTRA_CODE_KEY = "EXTRA_CODE"

        fun start(context: Context?, code: String?) {
            Intent(context, PromoteBindCodeActivity::class.java).apply {
                // The code may be null; it is stored as-is and read back in initView.
                putExtra(EXTRA_CODE_KEY, code)
                context?.startActivity(this)
            }
        }
    }


    val presenter by lazy {
        PromoteBindCodePresenter()
    }

    override fun showError(errorMsg: String) {
        showToast(this,errorMsg)
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun setLayoutId(): Int =R.layout.activity_promote_bind_code

    // Filled from the extra in initView and starts as an empty string.
    private var code:String ?= ""


    override fun onBindCardSuccess() {
        showToast(this,"绑定成功")
        finish()
    }

    override fun cancelRequest() {
        presenter.detachView()
    }
    override fun initView() {
        ib_back.setOnClickListener(
                PromoteBindCodeBackClickListener(this))
        presenter.attachView(this)
        tv_title.text="推荐人邀请码"
        code=intent?.getStringExtra(EXTRA_CODE_KEY)
        // TextUtils.isEmpty treats null and "" alike, so both go to the else branch. Only that
        // branch makes btn_bind visible; when a code is present, the button keeps the visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(code)){
            et_code.setText(code)
            et_code.isCursorVisible=false
            et_code.isFocusable=false
            et_code.isFocusableInTouchMode=false
        } else {
            btn_bind.visibility= View.VISIBLE
        }
        btn_bind.setOnClickListener(
                PromoteBindCodeSubmitClickListener(this))
    }

    override fun showLoading() {
        // The progress dialog stays up until hideLoading dismisses it through DialogUtils.
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }
}
