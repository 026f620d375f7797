/*
 * Collects name, area and organization after login. The area comes from an AreaSelectDialog, and
 * the companion's setArea and getArea let separate listener classes write and read the private
 * area field. The register button goes to PrefectInformationClickListener, which holds this
 * activity and so can reach presenter(), isValid() and the three field getters. When the presenter
 * reports success, the "login" flag is committed and MainActivity starts.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.presenter.PerfectInfoPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.AreaSelectDialog
import com.norretra.xzap.utils.PreferenceDelegate

/**
 * 完善信息：登录后填写姓名、地区和机构，提交成功后才算登录并进入主界面
 */
class PrefectInformationActivity : BaseActivity(), PerfectInfoContract.PerfectInfoView {

    /**
     * Private; other classes reach it through presenter().
     */
    private val presenterLazy by lazy { PerfectInfoPresenter() }
    /**
     * Built on first use by PrefectInfoDialogFactory with this activity; the area click listener
     * shows it.
     */
    val dialog: AreaSelectDialog by lazy(PrefectInfoDialogFactory(this))
    /**
     * Null until setArea is called; isValid rejects null and empty.
     */
    private var area: String? = null

    companion object {
        /**
         * Static accessors, because area is private and the listeners are separate classes.
         */
        fun setArea(activity: PrefectInformationActivity, name: String?) {
            activity.area = name
        }

        fun getArea(activity: PrefectInformationActivity) = activity.area
    }

    fun presenter() = presenterLazy
    /**
     * The text is trimmed, so "  王 " becomes "王" and input made only of spaces counts as empty in
     * isValid.
     */
    fun first() = findViewById<EditText>(R.id.et_name).text.trim().toString()
    fun second() = area
    fun third() = findViewById<EditText>(R.id.et_organization).text.trim().toString()

    /**
     * Checks name, area and organization in that order and toasts only the first failure. For
     * example, a filled name with a null area gives "请选择地区" and false, and the organization is not
     * looked at.
     */
    fun isValid(): Boolean {
        val message = when {
            first().isEmpty() -> "请输入姓名"
            area.isNullOrEmpty() -> "请选择地区"
            third().isEmpty() -> "请输入机构名称"
            else -> return true
        }
        showToast(message)
        return false
    }

    override fun setLayoutId() = R.layout.activity_prefect_information

    override fun initData() {}

    override fun initView() {
        presenterLazy.attachView(this)
        findViewById<View>(R.id.et_area).setOnClickListener(PrefectInformationAreaClickListener(this))
        findViewById<View>(R.id.button_register).setOnClickListener(PrefectInformationClickListener(this))
    }

    override fun cancelRequest() = presenterLazy.detachView()

    override fun showPerfectSuccess() {
        // commit writes synchronously, so the login flag is stored before MainActivity starts.
        PreferenceDelegate.preferences.edit().putBoolean("login", true).commit()
        MainActivity.start(this)
    }

    override fun showPerfectFailed() {}

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}
