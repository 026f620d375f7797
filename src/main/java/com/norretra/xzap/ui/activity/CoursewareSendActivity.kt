/*
 * Screen for e-mailing one courseware item. start packs the id, file type, title and image URL
 * into the intent, and initData reads them back. initView attaches SendEmailPresenter, shows the
 * title and thumbnail, and hands the back and send buttons to listener classes. requestSendEmail
 * passes id and the public email field to the presenter; email is never assigned in this class, so
 * it must be set before the call. A successful answer stores the send time that checkSendTime
 * reads and opens a confirmation dialog. cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputType
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.mvp.contract.SendEmailPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate
import kotlinx.android.synthetic.main.activity_courseware_send.*

class CoursewareSendActivity : BaseActivity(), GlobalContract.SendEmailView {

    // start and initData both use these keys, so renaming one without the other makes initData
    // read null.
    companion object {
        const val EXTRA_ID = "INTENT_ID"
        const val EXTRA_FILE_TYPE = "INTENT_FILE_TYPE"
        const val EXTRA_TITLE = "INTENT_TITLE"
        const val EXTRA_IMAGE_URL = "INTENT_IMAGE_URL"

        /**
         * Any argument may be null; a null extra is read back as null by getStringExtra.
         */
        fun start(mContext: Context , id: String? , fileType: String? , title: String? , imgUrl: String?) {
            Intent(mContext , CoursewareSendActivity::class.java)
                    .apply {
                        putExtra(EXTRA_ID , id)
                        putExtra(EXTRA_FILE_TYPE , fileType)
                        putExtra(EXTRA_TITLE , title)
                        putExtra(EXTRA_IMAGE_URL , imgUrl)
                    }.also { mContext.startActivity(it) }
        }
    }

    // These stay null until initData runs.
    private var id: String? = null
    private var fileType: String? = null
    private var title: String? = null
    private var imgUrl: String? = null
    var email: String? = null
    private var loadingDialog: Dialog? = null

    val sendEmailPresenter by lazy { SendEmailPresenter() }


    override fun cancelRequest() {
        sendEmailPresenter.detachView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_courseware_send
    }

    override fun initData() {
        id = intent.getStringExtra(EXTRA_ID)
        fileType = intent.getStringExtra(EXTRA_FILE_TYPE)
        title = intent.getStringExtra(EXTRA_TITLE)
        imgUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
    }

    override fun initView() {
        sendEmailPresenter.attachView(this)

        tv_title.text = resources.getString(R.string.activity_courseware_send_title)
        tv_content_title.text = title
        edit_email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        ib_back.setOnClickListener(CoursewareSendClickListener(this))
        bt_send.setOnClickListener(CoursewareEmailSendListener(this))
        // Memory and disk caching are both off, so the thumbnail is loaded from imgUrl again each
        // time the screen opens.
        GlideLoader.with(this)
                .load(imgUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(iv_type)
    }

    // Nothing is fetched on startup; the only request begins in requestSendEmail.
    override fun request() {

    }

    // A new e-mail may be sent only 60 seconds after the last successful one
    fun checkSendTime(): Boolean {
        val lastSendTime = PreferenceDelegate.getPreferences().getLong("share_send_email_time" , 0L)
        // The stored time defaults to 0L, so the first send always passes. The division truncates:
        // 59,999 ms gives 59 and returns false, while 60,000 ms gives 60 and returns true. A clock
        // set back before the stored time gives a negative result and blocks sending.
        return (System.currentTimeMillis() - lastSendTime) / 1000 >= 60
    }

    fun requestSendEmail() {
        sendEmailPresenter.sendEmail(id , email)
    }

    // SendEmailPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun hideLoading() {
        // Each call replaces the stored dialog, so showLoading only dismisses the latest one.
        loadingDialog = DialogUtils.showProgressDialog(this)
        // Each new dialog gets its own dismiss listener, because the previous dialog object is
        // replaced.
        loadingDialog?.setOnDismissListener(CoursewareSendDismissListener(this))
    }

    override fun showLoading() {
        // Dismissing only a showing dialog keeps a second showLoading from dismissing it again.
        if (loadingDialog != null && loadingDialog?.isShowing ?: false) {
            loadingDialog?.dismiss()
        }
    }

    override fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    override fun showSendEmailResult(data: EmpResponse?) {
        // The time is written only on this success path, so a failure reported through showError
        // does not start the 60-second wait.
        PreferenceDelegate.getPreferences().edit().putLong("share_send_email_time" , System.currentTimeMillis()).apply()
        // email fills the resource's format argument; a null email is printed as "null" by a %s
        // placeholder.
        val format = String.format(resources.getString(R.string.courseware_send_success_words), email)
        DialogUtils.showCheckboxDialog(this , "发送成功" , format , "取消" , "确认" ,
                false , CoursewareSendListener(this))

    }

}
