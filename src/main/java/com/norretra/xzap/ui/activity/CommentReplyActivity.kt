/*
 * A reply-writing screen. initData copies the comment type, parent comment id, content id and an
 * optional title from the launching Intent into fields. initView attaches the presenter, shows the
 * title or the default "回复", adds a send button to the title bar in code, and caps and watches the
 * input field. When the presenter calls showPractiseSucc, the screen toasts, sets result code 2
 * and finishes. The caller started it through start() with request code 1. The presenter attached
 * in initView is detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.presenter.CourseReplyPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_comment_reply.*

class CommentReplyActivity : BaseActivity(),CourseContract.PractiseSuccView{
    override fun enableChangeStatusBarHeight(): Boolean = false
    // Assigned only in initCommitButton, so reading it before initView runs throws for an
    // uninitialized lateinit property.
    lateinit var button:Button
    override fun setLayoutId(): Int = R.layout.activity_comment_reply
    override fun cancelRequest() {
        courseEvaluatePresenter.detachView()
    }
    // Declared nullable because getStringExtra returns null when the launching Intent lacks that
    // extra.
    var commentType:String?=""
    var parentcommentId:String?=""
    var contentId:String?=""
    var title:String?=""
    // The lazy delegate creates one presenter on first use, so attachView in initView and
    // detachView in cancelRequest act on the same instance.
    val courseEvaluatePresenter by lazy {
        CourseReplyPresenter()
    }
    override fun initData() {
        val intent=intent
        commentType=intent.getStringExtra(CommentReplyActivity.typeKey)
        parentcommentId=intent.getStringExtra(CommentReplyActivity.parentCommentIdKey)
        contentId=intent.getStringExtra(CommentReplyActivity.objectIdKey)
        title=intent.getStringExtra(CommentReplyActivity.activityTitleKey)
    }
    override fun request() {
    }
    override fun initView() {
        courseEvaluatePresenter.attachView(this)
        // isEmpty is true for both null and "", so a missing or blank title extra falls back to
        // the default text.
        if (TextUtils.isEmpty(title)){
            tv_title.text="回复"
        }else{
            tv_title.text=title
        }
        ib_back.setOnClickListener(CommentReplyCloseListener(this))
        initCommitButton()
        // LengthFilter drops typed or pasted characters beyond 500, so the field never holds more
        // than 500 characters.
        edit_submit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        edit_submit.addTextChangedListener(CommentReplyTextWatcher(this))
    }

    override fun hideLoading() {
        DialogUtils.showProgressDialog(this)

    }

    override fun showPractiseSucc(result: PractiseSuccInfo) {
        showToast(this,"回复成功")
        // The caller can tell a successful reply (2) from a finish without setResult, which
        // reports RESULT_CANCELED.
        setResult(CommentReplyActivity.resultOk)
        finish()
    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this,"回复失败")
    }
    // The button is built in code and appended to rl_common_title. It is right-aligned and
    // vertically centred, 50×24 dp with a 15 dp right margin. dp2px converts these sizes so they
    // stay the same across screen densities.
    private fun initCommitButton() {//初始化发表按钮
        button= Button(this)
        button.text = "发送"
        button.textSize=14f
        button.setPadding(0,0,0,0)
        button.setTextColor(Color.parseColor("#999999"))
        button.setBackgroundResource(R.drawable.shape_comment_reply_btn_bg)
        val layoutParams = RelativeLayout.LayoutParams(DisplayUtils.dp2px(50f,this),DisplayUtils.dp2px(24f,this))
        layoutParams.setMargins(0,0,DisplayUtils.dp2px(15f,this),0)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)//竖直方向居中
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        button.setGravity(Gravity.CENTER)
        button.layoutParams=layoutParams
        rl_common_title.addView(button)
        button.setOnClickListener(CommentSubmitListener(this))

    }
    companion object {
        val objectIdKey:String="OBJECTID"
        val typeKey:String="TYPE"
        val parentCommentIdKey:String="PARENTCOMMENTID"
        val activityTitleKey:String="ACTIVITY_TITLE"
        val requestCode:Int=1
        val resultOk:Int=2
        /**
         * When a fragment is given, it launches the screen so the result reaches that fragment's
         * onActivityResult; otherwise the activity does. Both paths use request code 1.
         */
        fun start(mContext: Activity, fragment: Fragment?, contentId:String?, commentType:String?, parentCommentId:String?, activityTitle:String?) {
            val intent = Intent(mContext, CommentReplyActivity::class.java)
            intent.putExtra(objectIdKey, contentId)
            intent.putExtra(typeKey, commentType)
            intent.putExtra(parentCommentIdKey, parentCommentId)
            intent.putExtra(activityTitleKey, activityTitle)
            if (fragment!=null){
                fragment.startActivityForResult(intent, requestCode)
            }else{
                mContext.startActivityForResult(intent, requestCode)
            }

        }
    }
}
