/*
 * Shows one student practice answer and lets the user save it as a draft or submit it. `start`
 * packs the launch values into the Intent, `initData` reads them back and `initView` attaches both
 * presenters and sets up the title bar. `request` then either builds the save and submit controls
 * at once for a practice that has not started, or shows a loading view and asks the overview
 * presenter for stored data, which comes back through `showOverview`. Edited answers return
 * through `onActivityResult`, and save or submit outcomes reach `showCommitSuccess` or
 * `showCommitFailure`, which branch on `saveOrSubmit` and `isBackSave`.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.bean.PractiseSaveDataInfo
import com.norretra.xzap.bean.SubmitPractiseSuccInfo
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.contract.PracticeOverviewPresenter
import com.norretra.xzap.mvp.presenter.PracticeSavePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_practise_overview.*

class PractiseOverviewActivity : BaseActivity(), PractiseContract.CommitEvaluateView, PractiseContract.PracticeOverviewView {

    /**保存练习Presenter*/
    val practiceSavePresenter: PracticeSavePresenter by lazy { PracticeSavePresenter() }

    // Loads the stored overview for this practice; its result is delivered to `showOverview`.
    val practiceOverviewPresenter: PracticeOverviewPresenter by lazy { PracticeOverviewPresenter() }

    /**
     * 练习ID
     */
    var practiceId: String? = null

    /**
     * 练习题目
     */
    var practiceTitle: String? = null

    /**
     * 这个保存后是否要关闭
     */
    var isBackSave: Boolean = false

    /**
     *状态码
     */
    private var practiceStatus: String? = null

    /**
     *教师名字
     */
    private var teacherName: String? = null

    /**
     *课堂ID
     */
    private var courseId: String? = null

    /**
     * 保存("0")或提交("1")
     */
    var saveOrSubmit: String = ""

    override fun enableChangeStatusBarHeight(): Boolean = false

    /**
     * 回答内容
     */
    var practiceContentOld = ""

    // Both controls are built in code by `initButton`, not declared in the layout, so they stay
    // null until then; `showOverview` tests for null so it does not add them to the title bar a
    // second time.
    private var submitBtn: Button? = null
    var saveImageView: ImageView? = null

    // `STATUS_IN_PROGRESS` and `ACTION_SUBMIT` share the value "1" but are compared against
    // different fields (`practiceStatus` and `saveOrSubmit`), so they never collide.
    companion object PractiseOverviewLauncher {

        /**
         * The only status for which `request` skips the network load and shows empty editing
         * controls straight away.
         */
        val STATUS_NOT_STARTED = "-1"

        val ACTION_SAVE = "0"

        val ACTION_SUBMIT = "1"

        val STATUS_IN_PROGRESS = "1"

        val STATUS_SUBMITTED = "2"

        val STATUS_REVIEWED = "3"

        /**
         * Request code used by `start`; `RESULT_SAVED` is the result set after a successful save
         * or submit.
         */
        const val REQUEST_EDIT = 1

        const val RESULT_SAVED = 2

        /**
         * These keys are written in `start` and read in `initData`, so a renamed key must change
         * in both places or the value arrives as null.
         */
        const val EXTRA_PRACTICE_ID = "PRACTICEID"

        const val EXTRA_PRACTICE_TITLE = "PRACTICETITLE"

        const val EXTRA_PRACTICE_STATUS = "PRACTICESTATUS"

        const val EXTRA_TEACHER_NAME = "TEACHER_NAME"

        const val EXTRA_COURSE_ID = "COURSE_ID"


        /**
         *开启练习查阅页面
         * @param context Activity
         * @param fragment Fragment
         * @param practiceId String
         * @param practiceTitle String
         * @param practiceStatus String
         * @param teacherName 教师姓名
         * @param courseId 课堂ID
         */
        fun start(context: Activity, fragment: Fragment?, practiceId: String?, practiceTitle: String?, practiceStatus: String?, teacherName: String?, courseId: String?) {
            // Each argument may be null; a missing extra is simply read back as null.
            val intent = Intent(context, PractiseOverviewActivity::class.java)
            intent.putExtra(EXTRA_PRACTICE_ID, practiceId)
            intent.putExtra(EXTRA_PRACTICE_TITLE, practiceTitle)
            intent.putExtra(EXTRA_PRACTICE_STATUS, practiceStatus)
            intent.putExtra(EXTRA_TEACHER_NAME, teacherName)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            // With a fragment, the result goes to that fragment's `onActivityResult` instead of
            // the hosting activity's.
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_EDIT)
            } else {
                context.startActivityForResult(intent, REQUEST_EDIT)
            }

        }
    }

    override fun setLayoutId(): Int = R.layout.activity_practise_overview

    override fun initData() {
        val bundle = intent
        practiceId = bundle.getStringExtra(EXTRA_PRACTICE_ID)
        practiceTitle = bundle.getStringExtra(EXTRA_PRACTICE_TITLE)
        practiceStatus = bundle.getStringExtra(EXTRA_PRACTICE_STATUS)
        teacherName = bundle.getStringExtra(EXTRA_TEACHER_NAME)
        courseId = bundle.getStringExtra(EXTRA_COURSE_ID)
    }

    override fun initView() {
        practiceSavePresenter.attachView(this)
        practiceOverviewPresenter.attachView(this)
        rl_common_title.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d7ad71))
        status_bar_view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d7ad71))
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.white))
        ib_back.setImageResource(R.drawable.ic_common_return)
        tv_title.text = "练习概览"
        // Caps the user's own title at 20 characters; longer typed or pasted input is cut off.
        et_title.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        tv_teacher_question.text = "点此回答" + teacherName + "老师的问题"
        ib_back.setOnClickListener(PractiseBackClickListener(this))
        ll_practice_standard.setOnClickListener(PractiseStandardDialogClickListener(this))
        ll_practice.setOnClickListener(PractiseOverviewEditClickListener(this))
        tv_praise_title.text = practiceTitle
    }

    // Any status other than "-1", including null, takes the loading path, and the lookup is made
    // with `courseId`, not `practiceId`.
    override fun request() {
        when(practiceStatus){
            STATUS_NOT_STARTED->{
                initButton()
            }
            else->{
                page_loading.visibility = View.VISIBLE
                practiceOverviewPresenter.getPracticeOverview(courseId)
            }
        }
    }

    // Adds a 60×30 dp submit button pinned to the right edge with a 15 dp margin, and an 18×18 dp
    // save icon 23 dp to the right of `status_bar_view`; the dp values are turned into pixels at
    // runtime so the sizes follow screen density.
    private fun initButton() {
        submitBtn = Button(this)
        submitBtn?.text = "提交"
        submitBtn?.textSize = 14f
        submitBtn?.setPadding(0, 0, 0, 0)
        submitBtn?.setTextColor(Color.parseColor("#D7AD71"))
        submitBtn?.setBackgroundResource(R.drawable.shape_practise_overview_submit_btn_bg)
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(DisplayUtils.dpToPx(60f, this), DisplayUtils.dpToPx(30f, this))
        params.setMargins(0, 0, DisplayUtils.dpToPx(15f, this), 0)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        submitBtn?.gravity = Gravity.CENTER
        submitBtn?.layoutParams = params
        rl_common_title.addView(submitBtn)
        submitBtn?.setOnClickListener(PublishPractiseListener(this))

        saveImageView = ImageView(this)
        saveImageView?.setPadding(0, 0, 0, 0)
        saveImageView?.setImageResource(R.drawable.practice_save_icon)
        val params1: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(DisplayUtils.dpToPx(18f, this), DisplayUtils.dpToPx(18f, this))
        params1.setMargins(DisplayUtils.dpToPx(23f, this), 0, 0, 0)
        params1.addRule(RelativeLayout.CENTER_VERTICAL)
        params1.addRule(RelativeLayout.RIGHT_OF, R.id.status_bar_view)
        saveImageView?.layoutParams = params1
        rl_common_title.addView(saveImageView)
        saveImageView?.setOnClickListener(PractiseSaveDraftListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 编辑页返回的回答内容
        if (requestCode == 2) {
            if (resultCode == 1) {
                if (data != null) {
                    // The returned data must carry "EDIT_CONTENT", because the non-null assertion
                    // throws when it is absent.
                    practiceContentOld = data.getStringExtra("EDIT_CONTENT")!!
                    if (practiceContentOld.isNotEmpty()) {
                        tv_teacher_question.text = practiceContentOld
                    } else {
                        tv_teacher_question.text = "点此回答" + teacherName + "老师的问题"
                    }
                    // Refreshes the 200-character indicator so it matches the new answer.
                    checkPracticeNumStatus()
                }
            }
        }
    }


    /**
     * 检查回答字数个数
     */
    fun checkPracticeNumStatus() {
        // The threshold includes 200 itself: 199 characters shows "not reached", 200 shows
        // "reached" with the white text and the alternate background; the length counts UTF-16
        // chars.
        if (practiceContentOld.length >= 200) {
            iv_num_complete.visibility = View.VISIBLE
            tv_num.text = "达到\n200字"
            tv_num.setTextColor(ContextCompat.getColor(this, R.color.white))
            ll_num_status.setBackgroundResource(R.drawable.practice_original_bottom_frame_left_y)
        } else {
            iv_num_complete.visibility = View.GONE
            tv_num.text = "未达到\n200字"
            tv_num.setTextColor(ContextCompat.getColor(this, R.color.color_d7ad71))
            ll_num_status.setBackgroundResource(R.drawable.practice_original_bottom_frame_left)

        }
    }

    // For every status but "-1", `request` does not call `initButton`, so the controls are created
    // here once the data arrives.
    override fun showOverview(practiseSaveDataInfo: PractiseSaveDataInfo?) {
        if (submitBtn == null || saveImageView == null) {
            initButton()
        }
        page_loading.visibility = View.GONE
        // The presenter must deliver non-null data, because the non-null assertion throws on null.
        et_title.setText(practiseSaveDataInfo!!.userPracticeTitle)
        practiceContentOld = practiseSaveDataInfo.content
        tv_praise_title.text = practiseSaveDataInfo.practiceTitle
        if (practiseSaveDataInfo.content.isNotEmpty()) {
            tv_teacher_question.text = practiseSaveDataInfo.content
        } else {
            tv_teacher_question.text = "点此回答" + teacherName + "老师的问题"
        }
        checkPracticeNumStatus()
    }

    override fun showCommitSuccess(submitPractiseSuccInfo: SubmitPractiseSuccInfo?) {
        // `saveOrSubmit` starts as an empty string, so a callback arriving before it is set to "0"
        // or "1" matches neither branch and does nothing.
        when (saveOrSubmit) {
            ACTION_SUBMIT -> {
                showToast(this, "提交成功")
                // After a submit, the page at the returned URL is opened and this screen closes
                // with `RESULT_SAVED` so the caller can refresh.
                CommonWebActivity.start(this, submitPractiseSuccInfo!!.url, getString(R.string.practices_title))
                setResult(RESULT_SAVED)
                finish()
            }
            ACTION_SAVE -> {
                showToast(this, "保存成功")
                // The result is set even when the screen stays open, so a later back press still
                // reports that a save happened.
                setResult(RESULT_SAVED)
                if (isBackSave) {
                    finish()
                }
            }
        }
    }

    override fun showLoading2() {

    }

    // Mirrors `showCommitSuccess`: it picks the message from `saveOrSubmit` and does nothing for
    // any other value.
    override fun showCommitFailure() {

        when (saveOrSubmit) {
            ACTION_SUBMIT -> {
                showToast(this, "提交失败")
            }
            ACTION_SAVE -> {
                showToast(this, "保存失败")
                // When the failed save came from leaving the screen, a dialog lets the user choose
                // between staying and exiting without the draft.
                if (isBackSave) {
                    /*选择对话框*/
                    DialogUtils.showOptionDialog(this,
                            "提示", "保存草稿失败是否退出", true,
                            "取消", true,
                            "确认退出", PractiseOverviewDialogListener(this))
                }
                // Reset after every failed save so that a later manual save does not close the
                // screen unexpectedly.
                isBackSave = false
            }
        }
    }

    override fun hideLoading3() {

    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // The listener runs when the user cancels the progress dialog.
        DialogUtils.showProgressDialog(this).setOnCancelListener(PractiseOverviewDismissListener(this))
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    // Undoes the two `attachView` calls made in `initView`.
    override fun cancelRequest() {
        practiceSavePresenter.detachView()
        practiceOverviewPresenter.detachView()
    }


}
