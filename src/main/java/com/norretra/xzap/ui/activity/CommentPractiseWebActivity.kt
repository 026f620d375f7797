/*
 * Hosts a review screen that loads each practice page in the inherited web view, and once the page
 * finishes loading, a comment panel slides in for a written review and a star rating. The page
 * comes from a URL and practice id passed through launch, or from a list that the review presenter
 * fetches and chooseNextReview steps through. reviewIndex, practiceReviewList and reviewId track
 * the current practice, so the id that checkContentForRequest submits matches the page on screen.
 * Two presenters report back through the view callbacks, and isSubmitClick decides whether loading
 * appears as a dialog or as the inline loading layout.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.PracticeReviewInfo
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.presenter.GetReviewPracticePresenter
import com.norretra.xzap.mvp.presenter.PracticeEvaluatePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_comment_practise_web.*

/**
 * Description: 评议练习
 */
class CommentPractiseWebActivity : H5Activity(), PractiseContract.GetOnePracticeView, PractiseContract.SavePracticeView {
    override fun webGoBackEnable(): Boolean {
        return false
    }

    // Both presenters are built lazily on first access, attached in initView and detached in
    // cancelRequest.
    private val reviewPracticePresenterDelegate = lazy { GetReviewPracticePresenter() }
    private val courseEvaluatePresenterDelegate = lazy { PracticeEvaluatePresenter() }
    // Id of the practice on screen, which is sent on submit. It is set from the intent extra in
    // initData, which gives null if that extra is absent, or from the current list item.
    private var reviewId: String? = ""

    private lateinit var hisTextView: TextView
    companion object {
        const val INTENT_URL_KEY = "INTENT_URL"
        const val INTENT_PRACTICE_ID_KEY = "INTENT_PRACTICE_ID"
        /** 评议练习 回调码  */
        const val REQUEST_CODE_REVIEW = 50
        const val RESULT_CODE_REVIEW = 51
        /**
         * 进入评审练习

         * @param mActivity
         */
        fun launch(mActivity: Activity, url : String = "" , userPracticeId : String = "") {
            // Empty arguments leave their extra out, so initData reads null for them. Calling
            // launch(activity) with both defaults therefore makes request fetch the review list.
            // The result comes back under REQUEST_CODE_REVIEW.
            var intent = Intent(mActivity, CommentPractiseWebActivity::class.java)
            if (url.isNotEmpty()) {
                intent.putExtra(INTENT_URL_KEY, url)
            }
            if (userPracticeId.isNotEmpty()) {
                intent.putExtra(INTENT_PRACTICE_ID_KEY, userPracticeId)
            }
            mActivity.startActivityForResult(intent, REQUEST_CODE_REVIEW)
        }
    }

    override fun userWebTitle(): Boolean {
        return false
    }

    override fun enableChangeStatusBarHeight(): Boolean {
        return false
    }



    // True while the comment panel is shown or sliding in. It stops the page-load callback from
    // replaying the show animation, and hideComment clears it so the next page's load shows the
    // panel again.
    private var commentLayoutShow: Boolean = false

    // Position in practiceReviewList of the page on screen. It starts at 0 and wraps in
    // chooseNextReview.
    private var reviewIndex: Int = 0
    private var practiceReviewList: List<PracticeReviewInfo> = ArrayList()
    /**
     * 提交评议
     */
    var isSubmitClick: Boolean = false
    override fun setLayoutId(): Int {
        return R.layout.activity_comment_practise_web
    }
    // The presenters must be attached here before request can call them. The panel starts hidden
    // and appears only after a page finishes loading.
    override fun initView() {
        super.initView()
        getGetReviewPracticePresenter().attachView(this)
        getCourseEvaluatePresenter().attachView(this)
        tv_title.text = "评审练习"
        tv_loading_text.text = "正在加载评审数据..."
        hideComment()
        initButton()
        tv_submit.setOnClickListener(CommentPractiseWebToggleListener(this))
        rl_explain.setOnClickListener(CommentPractiseReviewClickListener(this))
        rl_next.setOnClickListener(CommentPractiseWebDialogClickListener(this))
        tv_review_next.setOnClickListener(CommentCloseClickListener(this))

    }

    override fun initData() {
        this.url = intent.getStringExtra(INTENT_URL_KEY)
        reviewId = intent.getStringExtra(INTENT_PRACTICE_ID_KEY)

        val url = this.url
        // A page is loaded here only when both extras were supplied. Otherwise the first page
        // comes from showReviewPractise.
        if(url != null && reviewId != null){
            loadUrl(url)

            // When a single practice is passed in there is nothing to skip to, so the next control
            // is greyed.
            tv_next.setTextColor(Color.parseColor("#999999"))
            val drawable = resources.getDrawable(R.drawable.ic_practice_skip_h)
            // setCompoundDrawables draws with the drawable's own bounds, so these bounds set the
            // icon to 50 by 50 pixels; without them the bounds would be empty.
            drawable.setBounds(0, 0, 50, 50)
            tv_next.setCompoundDrawables(drawable,null,null,null)
        }
    }

    override fun request() {
        //先取得评议列表，再加载第一篇文章，如果url已存在，则不取后台接口
        if (url == null) {
            getGetReviewPracticePresenter().getReviewPractice()
        }
    }

    /**
     * 隐藏练习
     */
    private fun hideComment() {
        commentLayoutShow = false
        startObjectAnimator(false)
    }

    private fun initButton() {
        // Built in code and added to the shared title bar, right-aligned and vertically centred
        // with a 15dp right margin.
        hisTextView = TextView(this)
        hisTextView.text = "评审历史"
        hisTextView.setTextColor(Color.parseColor("#323232"))
        hisTextView.setTextSize(COMPLEX_UNIT_SP, 14f)
        hisTextView.setPadding(0, 0, 0, 0)
        val params =  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, DisplayUtils.dpToPx(15f, this), 0)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        hisTextView.layoutParams = params

        rl_common_title.addView(hisTextView)

        hisTextView.setOnClickListener(ReviewHistoryClickListener(this))
    }
    
    
    /**
     * 显示练习
     */
    private fun showComment(){
        commentLayoutShow = true
        startObjectAnimator(true)
    }
    /**
     * 获取评议练习数据成功

     * @param practiceIdList 练习记录
     */
    override fun showReviewPractise(practiceIdList: List<PracticeReviewInfo>) {
        // The list is kept so chooseNextReview can step through it. With one item, the next
        // control is greyed as in initData.
        this.practiceReviewList = practiceIdList
        if (practiceReviewList.hasElements()) {
            
            if (practiceReviewList.size == 1) {
                tv_next.setTextColor(Color.parseColor("#999999"))
                val drawable = resources.getDrawable(R.drawable.ic_practice_skip_h)
                drawable.setBounds(0, 0, 50, 50)
                tv_next.setCompoundDrawables(drawable, null, null, null)
            }

            
            // Loads the item at reviewIndex, which is 0 on the first fetch, and takes its id so a
            // later submit targets this page.
            loadUrl(practiceReviewList.get(reviewIndex).url)
            reviewId = practiceReviewList.get(reviewIndex).userPracticeId
        } else {
            showToast("没有获取到评审数据")
        }


    }

    /**
     * 获取评议练习数据失败

     * @param errorMsg 错误信息
     */
    override fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    // isSubmitClick picks the indicator: a progress dialog while submitting, otherwise the inline
    // loading layout. showLoading follows the same rule.
    override fun hideLoading() {
        if (isSubmitClick) {
            DialogUtils.dismissProgressDialog()
        } else {
            layout_loading.visibility = View.GONE
        }
    }

    override fun showLoading() {
        if (isSubmitClick) {
            DialogUtils.showProgressDialog(this)
        } else {
            layout_loading.visibility = View.VISIBLE
        }
    }

    /**
     * 练习提交成功回调

     */
    override fun showSaveSuccess(result: PractiseSuccInfo) {
        // Hiding and clearing first leaves the panel empty for the next page.
        hideComment()
        //重置分数
        clearScoreAndContent()
        //如果是通过网址来的评议，则关闭。
        if (url != null) {
            // The caller opened this screen with startActivityForResult, so RESULT_CODE_REVIEW
            // tells it the review was saved.
            setResult(RESULT_CODE_REVIEW)
            finish()
            showToast("评审成功")
        } else {
            // Otherwise the screen stays open and the success layout shows the running total from
            // the result.
            layout_succ.setVisibility(View.VISIBLE)
            tv_review_succ.text = "评审成功，点击查看下一篇\n您当前累计已评"+result.count+"篇！"

        }

    }

    // Resets the text and sets the rating back to 0, which checkContentForRequest treats as no
    // rating.
    fun clearScoreAndContent() {
        edit_text.setText("")
        comment_ratingbar.setStar(0.0f)

    }

    fun chooseNextReview() {

        //只有一篇评议，就不切换了
        if (practiceReviewList.size == 1) {
            showToast("当前已是最后一篇")
            return
        }

        // Advances with wrap-around. With 3 items, index 2 becomes 3, which is past the last index
        // 2, so it returns to 0.
        reviewIndex++
        if (reviewIndex > practiceReviewList.size - 1) {
            reviewIndex = 0
        }
        
        //先隐藏评论框
        hideComment()
        val url = practiceReviewList.get(reviewIndex).url
        reviewId = practiceReviewList.get(reviewIndex).userPracticeId
        // Once the new page reaches progress 100, mWebChromeClient brings the panel back.
        loadUrl(url)
    }

    // The checks run in order, so text shorter than 10 characters is refused even if stars are
    // set: 9 characters with 4 stars still gets the length prompt. Only when both checks pass is
    // the review sent with reviewId and the star value as text, so 4.5 is sent as "4.5".
    fun checkContentForRequest() {
        val starStep = comment_ratingbar.getStarStep()
        val content = edit_text.text.toString()

        if (content.length < 10) {//小于十字
            DialogUtils.showOptionDialog(this@CommentPractiseWebActivity, "提示", "请输入不少于10字的评价", false, "", true, "确认", null)

        } else if (starStep == 0.0f) {//没有评价星级
            DialogUtils.showOptionDialog(this@CommentPractiseWebActivity, "提示", "请点击星星进行匿名评分", false, "", true, "确认", null)

        } else {
            //提交评价
            getCourseEvaluatePresenter().savePractise("3", reviewId, null, starStep.toString(), content, "1")

        }
    }


    private fun getCourseEvaluatePresenter(): PracticeEvaluatePresenter {
        return courseEvaluatePresenterDelegate.value
    }

    private fun getGetReviewPracticePresenter(): GetReviewPracticePresenter {
        return reviewPracticePresenterDelegate.value
    }

    /**
     * 设置评议练习动画

     * @param show
     */
    private fun startObjectAnimator(show: Boolean) {
        // Posting onto layout_comment defers the slide to a later pass of the UI thread, so a call
        // made from initView runs once the panel is attached.
        layout_comment.post(CommentPanelSlideRunnable(this@CommentPractiseWebActivity, show))
    }

   
    // Detaches both presenters that initView attached.
    override fun cancelRequest() {
        getGetReviewPracticePresenter().detachView()
        getCourseEvaluatePresenter().detachView()

    }

    // Further reports of 100 while the panel is shown are ignored through commentLayoutShow, so
    // each page shows the panel once.
    override fun mWebChromeClient(view: WebView?, newProgress: Int) {
        super.mWebChromeClient(view, newProgress)
        if (newProgress == 100) {
            if (!commentLayoutShow){
                showComment()
            }
        }
    }

}
