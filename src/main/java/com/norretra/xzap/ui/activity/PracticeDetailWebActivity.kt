/*
 * Shows a practice page in a web view and adds a review button to the title bar once the presenter
 * returns the practice's review data. launch packs the URL, title, practice id and a go-back flag
 * into the intent. initData reads them and asks the presenter, and showCommentSuccess turns the
 * reply into the button through initGoPracticeBtn. The presenter is attached in initView and
 * detached in onDestroy. When certain child screens return, the page is reloaded with a comment
 * flag, and one of those cases also rebuilds the button.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetReviewPractice
import com.norretra.xzap.help.H5ProtocalHelp
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.presenter.GetOnePracticePresenter
import com.norretra.xzap.utils.DisplayUtils

class PracticeDetailWebActivity : H5Activity(), PractiseContract.CommentPractiseView {
    /**
     * Created on first use and kept for the activity's life, so attachView, commentPractise and
     * detachView all reach the same presenter.
     */
    private val onePracticePresenterDelegate: GetOnePracticePresenter by lazy{
        GetOnePracticePresenter()
    }

    private var webUrl :String? = null
    private var title :String? = null
    private var webGoBackEnable :Boolean?= null
    private var reviewPractice: TextView? = null
    /**
     * Stays empty until initData copies the intent extra, and the same id is sent again when the
     * button is rebuilt.
     */
    private var userPracticeId : String =""

    override fun initData() {
        webUrl = intent.getStringExtra(WEB_URL_KEY)
        title = intent.getStringExtra(TITLE_KEY)
        webGoBackEnable = intent.getBooleanExtra(WEB_GO_BACK_ENABLE_KEY,false)
        userPracticeId =intent.getStringExtra(USER_PRACTICE_ID_KEY)
        val titleView = findViewById<TextView>(R.id.tv_title)
        titleView.text = title
        // The result arrives in showCommentSuccess, which builds the review button.
        getGetOnePracticePresenter().commentPractise(userPracticeId)
    }

    override fun initView() {
        super.initView()
        getGetOnePracticePresenter().attachView(this)
    }

    override fun request() {
        loadUrl(webUrl)
    }

    override fun showCommentSuccess(data: GetReviewPractice) {
        initGoPracticeBtn(data.url, data.userPracticeId, data.reviewStatus)
    }

    override fun userWebTitle():Boolean{
        // An empty title makes the page's own web title be used. launch turns a null title into an
        // empty string, so passing null ends up here too.
        return title.isNullOrEmpty()
    }

    override fun webGoBackEnable(): Boolean {
        // getBooleanExtra never yields null, so after initData the fallback true only matters if
        // this is called earlier. launch always stores false.
        return webGoBackEnable?:true
    }

    fun getReviewPractice(): TextView? {
        return reviewPractice
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Appending "&comment=1" only forms a query parameter when webUrl already has a "?" part.
        if (requestCode == CommentReplyActivity.requestCode
                && resultCode == CommentReplyActivity.resultOk && agentWeb != null) {
            agentWeb!!.urlLoader.loadUrl("$webUrl&comment=1")
        }
        if (requestCode == 3 && resultCode == 4 && agentWeb != null) {
            agentWeb!!.urlLoader.loadUrl("$webUrl&comment=1")
        }
        if (requestCode == 50 && resultCode == 51 && agentWeb != null) {
            // The old button is removed first because initGoPracticeBtn adds a new view on every
            // call; without this, the new reply would stack a second button in the title bar.
            findViewById<RelativeLayout>(R.id.rl_common_title).removeView(reviewPractice)
            getGetOnePracticePresenter().commentPractise(userPracticeId)
            agentWeb!!.urlLoader.loadUrl("$webUrl&comment=1")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getGetOnePracticePresenter().detachView()
    }

    /**
     * Replacing the reference does not add any view to the title bar or remove one from it.
     */
    fun setReviewPractice(reviewPractice: TextView?) {
        this.reviewPractice = reviewPractice
    }

    /**
     * Builds the button in code, vertically centred at the right of the title bar with a 15 dp
     * right margin. The click listener takes reviewStatus, url and userPracticeId from the
     * presenter's reply, so each rebuild carries fresh values.
     */
    fun initGoPracticeBtn(url: String, userPracticeId: String, reviewStatus:String) {
        //去评审按钮
        reviewPractice = TextView(this)
        reviewPractice?.text = "去评审"
        reviewPractice?.setTextColor(Color.parseColor("#323232"))
        reviewPractice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        reviewPractice?.setPadding(0, 0, 0, 0)
        val reviewPracticeParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        reviewPracticeParams.setMargins(
                0,
                0,
                DisplayUtils.dpToPx(15f,this),
                0
        )
        reviewPracticeParams.addRule(RelativeLayout.CENTER_VERTICAL)
        reviewPracticeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        reviewPractice?.layoutParams = reviewPracticeParams
        findViewById<RelativeLayout>(R.id.rl_common_title).addView(reviewPractice)
        reviewPractice?.setOnClickListener(PractiseCommentClickListener(this,reviewStatus,url,userPracticeId))
    }

    override fun showError(errorMsg: String) {
        com.norretra.xzap.showToast(this, errorMsg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }


    /**
     * After the base handling, each URL reported by the web client is passed to three
     * H5ProtocalHelp handlers in turn.
     */
    override fun mWebViewClient(view: WebView?, url: String?) {
        super.mWebViewClient(view, url)
        H5ProtocalHelp.getLazyInstance().practiceProtocal(url,this)
        H5ProtocalHelp.getLazyInstance().courseNoteProtocal(url,this)
        H5ProtocalHelp.getLazyInstance().regimentJoin(url,this)
    }

    private fun getGetOnePracticePresenter(): GetOnePracticePresenter {
        return onePracticePresenterDelegate
    }
    companion object {
        const val WEB_URL_KEY = "WEB_URL"
        const val TITLE_KEY = "TITLE"
        const val WEB_GO_BACK_ENABLE_KEY = "WEBGOBACKENABLE"
        const val USER_PRACTICE_ID_KEY = "INTENT_USER_PRACTICE_ID"

        fun launch(mActivity: Context, webUrl: String?, title :String?, userPracticeId: String) {
            startWithExtras(mActivity, webUrl,title, false,userPracticeId)
        }

        private fun startWithExtras(context: Context, webUrl: String?, title :String?, webGoBackEnable :Boolean?, userPracticeId: String) {
            val i = Intent(context, PracticeDetailWebActivity::class.java)
            // A null URL or title becomes an empty string, so the extras are always present.
            i.putExtra(WEB_URL_KEY, webUrl ?: "")
            i.putExtra(TITLE_KEY, title?:"")
            i.putExtra(WEB_GO_BACK_ENABLE_KEY, webGoBackEnable?:true)
            i.putExtra(USER_PRACTICE_ID_KEY,userPracticeId)
            context.startActivity(i)
        }
    }
}
