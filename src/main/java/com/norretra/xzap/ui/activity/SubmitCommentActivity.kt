/*
 * Screen where the user writes a text comment and picks a rating, then submits them through
 * CourseCommitCommentPresenter. Callers open it with start, which puts the type, object id and
 * parent comment id into the intent, and initData reads them back. The two enable flags set the
 * submit button's color and decide whether checkEnable passes. The presenter reports loading,
 * success and failure through the view callbacks. On success, the screen returns RESULT_SUBMITTED
 * to the activity or fragment that launched it and closes.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.presenter.CourseCommitCommentPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.CustomRatingbar
import com.norretra.xzap.utils.DialogUtils

class SubmitCommentActivity : BaseActivity(), CourseContract.CommitCommentView {

    /**
     * changeSubmitButtonStatus shows the active color, and checkEnable passes, only when both
     * flags are true; the content flag is checked first.
     */
    var contentEnable = false
    var ratingEnable = false
    var ratingCount = 0

    var commentType: String? = null
    var objectId: String? = null
    var parentCommentId: String? = null
    var score: String? = null
    var content: String? = null

    /**
     * Created on first access, which is the attachView call in initView; cancelRequest detaches
     * that same instance.
     */
    val courseEvaluatePresenter by lazy { CourseCommitCommentPresenter() }

    override fun setLayoutId(): Int {
        return R.layout.activity_course_evaluate
    }

    override fun enableChangeStatusBarHeight(): Boolean {
        return false
    }

    override fun cancelRequest() {
        courseEvaluatePresenter.detachView()
    }

    /**
     * Any extra missing from the intent leaves its field null.
     */
    override fun initData() {
        val intent = intent
        commentType = intent.getStringExtra(EXTRA_TYPE)
        objectId = intent.getStringExtra(EXTRA_OBJECT_ID)
        parentCommentId = intent.getStringExtra(EXTRA_PARENT_COMMENT_ID)
    }

    override fun initView() {
        courseEvaluatePresenter.attachView(this)
        val mTvTitle = findViewById<TextView>(R.id.tv_title)
        mTvTitle.text = "课程评价"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(SubmitCommentFinishListener(this))
        findViewById<Button>(R.id.btn_submit).setOnClickListener(CommentSubmitClickListener(this))
        // LengthFilter limits the comment to 300 characters, and any typed or pasted text beyond
        // that is cut off.
        findViewById<EditText>(R.id.edit_text).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        findViewById<EditText>(R.id.edit_text).addTextChangedListener(SubmitCommentTextWatcher(this))
        findViewById<CustomRatingbar>(R.id.ratingBar).setOnRatingChangeListener(RatingChangeListener(this))
    }

    override fun request() {

    }

    fun changeSubmitButtonStatus() {
        if (contentEnable && ratingEnable) {
            findViewById<Button>(R.id.btn_submit).setBackgroundColor(Color.parseColor("#D7AD71"))
        } else {
            findViewById<Button>(R.id.btn_submit).setBackgroundColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Shows a toast only for the first unmet condition, so a user missing both sees the comment
     * prompt before the rating prompt.
     */
    fun checkEnable(): Boolean {
        if (!contentEnable) {
            showToast(this, "请写下10字以上评语")
            return false
        } else if (!ratingEnable) {
            showToast(this, "请选择评分等级")
            return false
        }
        return true
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun onCommitCommentSuccess(data: Any) {
        showToast(this, "提交评论成功")
        // Lets the launcher's onActivityResult tell a real submission apart from a plain back
        // press, which leaves the default canceled result.
        setResult(SubmitCommentActivity.RESULT_SUBMITTED)
        finish()
    }

    /**
     * The passed error message is not shown; the user always sees the same failure toast.
     */
    override fun showError(errorMsg: String) {
        showToast(this, "提交评论失败")
    }

    companion object {
        /**
         * A caller matches REQUEST_CODE_SUBMIT together with resultCode RESULT_SUBMITTED to know
         * that a comment was posted.
         */
        const val REQUEST_CODE_SUBMIT = 3
        const val RESULT_SUBMITTED = 4
        const val EXTRA_TYPE = "TYPE"
        const val EXTRA_OBJECT_ID = "OBJECTID"
        const val EXTRA_PARENT_COMMENT_ID = "PARENTCOMMENTID"

        /**
         * Overload for launching from an activity with no fragment, so the result goes to
         * mActivity.
         */
        fun start(mActivity: Activity, TYPE: String?, OBJECTID: String?, PARENTCOMMENTID: String?) {
            startInternal(mActivity, null, TYPE, OBJECTID, PARENTCOMMENTID)
        }

        fun start(mActivity: Activity, fragment: androidx.fragment.app.Fragment?, TYPE: String?, OBJECTID: String?, PARENTCOMMENTID: String?) {
            startInternal(mActivity, fragment, TYPE, OBJECTID, PARENTCOMMENTID)
        }

        /**
         * When a fragment is given, the fragment launches the screen and its own onActivityResult
         * receives the result; otherwise mActivity does. For example, start(activity, fragment,
         * ...) delivers requestCode 3 to the fragment.
         */
        private fun startInternal(
            mActivity: Activity,
            fragment: androidx.fragment.app.Fragment?,
            TYPE: String?,
            OBJECTID: String?,
            PARENTCOMMENTID: String?
        ) {
            val intent = Intent()
            intent.setClass(mActivity, SubmitCommentActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE)
            intent.putExtra(EXTRA_OBJECT_ID, OBJECTID)
            intent.putExtra(EXTRA_PARENT_COMMENT_ID, PARENTCOMMENTID)
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_SUBMIT)
            } else {
                mActivity.startActivityForResult(intent, REQUEST_CODE_SUBMIT)
            }
        }
    }
}
