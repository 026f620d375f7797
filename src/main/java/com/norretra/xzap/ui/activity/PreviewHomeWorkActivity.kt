/*
 * Lets the user preview homework and send it by email, through listeners that each hold this
 * activity. sendEmail passes KEY_ID, KEY_TYPE and the current email to the presenter. On success
 * showEmailSent records the send time under "share_send_email_time", the key isSendAllowed reads
 * to enforce a one-minute gap, and then shows a confirmation dialog.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.ICourseSendEmailContract
import com.norretra.xzap.mvp.presenter.SendEmailPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate

/**
 * 预览我的作业（KEY_URL），并把作业（KEY_ID、KEY_TYPE）发到填写的邮箱
 */
class PreviewHomeWorkActivity : BaseActivity(), ICourseSendEmailContract.SendEmailView {

    companion object {
        /**
         * Callers put these as String extras; sendEmail reads KEY_ID and KEY_TYPE.
         */
        const val KEY_URL = "KEY_URL"
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE = "KEY_TYPE"
    }

    private val presenter by lazy { SendEmailPresenter() }
    /**
     * Null until set from outside; sendEmail sends whatever it holds, and the success dialog puts
     * it into its message.
     */
    var email: String? = null

    // 与上次发送成功相隔满 1 分钟才可再发
    val isSendAllowed: Boolean
        get() = System.currentTimeMillis() - PreferenceDelegate.getPreferences().getLong("share_send_email_time", 0L) >= 60 * 1000

    override fun setLayoutId() = R.layout.activity_preview_homework

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<View>(R.id.ib_back).setOnClickListener(PreviewHomeWorkCloseListener(this))
        findViewById<View>(R.id.tv_preview).setOnClickListener(HomeWorkWebClickListener(this))
        findViewById<View>(R.id.tv_send).setOnClickListener(SendEmailClickListener(this))
    }

    /**
     * Reads both ids from the intent on every call, so nothing is cached between sends.
     */
    fun sendEmail() = presenter.sendCourseEmail(intent.getStringExtra(KEY_ID), intent.getStringExtra(KEY_TYPE), email)

    override fun showEmailSent() {
        // Writes the key isSendAllowed reads: a send stored at t ms blocks another until t +
        // 60000. apply updates the in-memory value at once and writes to disk in the background.
        PreferenceDelegate.getPreferences().edit().putLong("share_send_email_time", System.currentTimeMillis()).apply()
        // The courseware_send_success_words text is formatted with email, and the dialog's buttons
        // are handled by PreviewHomeworkListener.
        DialogUtils.showCheckboxDialog(this, "发送成功", String.format(getString(R.string.courseware_send_success_words), email),
                "取消", "确认", false, PreviewHomeworkListener(this))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}
