/*
 * Mails a course template to an address the user types. The image, titles and course id arrive as
 * intent extras from start. The click listener checks the 60-second wait, stores the trimmed
 * address in email and calls sendEmail. showEmailSent saves the send time for the next check and
 * shows a dialog naming the address.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.ICourseSendEmailContract
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.PreferenceDelegate

/**
 * 邮件模板: mails a plate course's template to the address the user enters.
 */
class CollegePlateCourseSendEmailActivity : BaseActivity(), ICourseSendEmailContract.SendEmailView {

    companion object {
        private const val EXTRA_IMAGE_URL = "INTENT_IMAGE_URL"
        private const val EXTRA_TITLE = "INTENT_TITLE"
        private const val EXTRA_TEMPLATE_NAME = "INTENT_TEMPLATE_NAME"
        private const val EXTRA_ID = "INTENT_ID"

        /**
         * Only id is non-null; the image, title and template name may be null and are put into the
         * intent as given.
         */
        fun start(context: Context, imgUrl: String?, title: String?, templateName: String?, id: String) {
            context.startActivity(Intent(context, CollegePlateCourseSendEmailActivity::class.java)
                    .putExtra(EXTRA_IMAGE_URL, imgUrl).putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_TEMPLATE_NAME, templateName).putExtra(EXTRA_ID, id))
        }
    }

    /**
     * Set by the click listener just before sendEmail runs, and read again for the success dialog.
     */
    var email: String? = null
    private val presenter by lazy(SendEmailPresenterProvider)

    override fun setLayoutId(): Int = R.layout.activity_college_send_email

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_content_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TEMPLATE_NAME)
        ImageLoader.loadDefault(this, intent.getStringExtra(EXTRA_IMAGE_URL), findViewById<ImageView>(R.id.iv_type))
        findViewById<View>(R.id.ib_back).setOnClickListener(CollegeEmailCloseListener(this))
        findViewById<View>(R.id.bt_send).setOnClickListener(CollegePlateCourseSendEmailClickListener(this))
    }

    // A new e-mail may be sent 60 seconds after the last successful one (the key CoursewareSendActivity keeps)
    fun isSendIntervalPassed(): Boolean =
            (System.currentTimeMillis() - PreferenceDelegate.getPreferences().getLong("share_send_email_time", 0L)) / 1000 >= 60

    fun sendEmail() {
        presenter.sendCourseEmail(intent.getStringExtra(EXTRA_ID), "3", email)
    }

    override fun showEmailSent() {
        // This stored time is what isSendIntervalPassed subtracts. If it was saved at 100000 ms, a
        // tap at 159999 gives 59 whole seconds after integer division and is refused, while a tap
        // at 160000 gives 60 and passes. A missing key reads as 0, so the first send passes.
        PreferenceDelegate.getPreferences().edit().putLong("share_send_email_time", System.currentTimeMillis()).apply()
        DialogUtils.showCheckboxDialog(this, "发送成功", "模板已发送至邮箱$email", "取消", "确认",
                false, CollegeEmailSendCallback(this))
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun releaseResources() {
        presenter.detachView()
    }
}
