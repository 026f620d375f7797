/*
 * Shows the screen reached after all of a course video's exercises are answered, and lets the user
 * reopen them for review. start packs the video id and title into the intent, and initData reads
 * them back. initView then shows the title and attaches the presenter before wiring the review
 * button. The presenter hands results to showTestList, which opens the self-test dialog in review
 * mode, while the loading callbacks create and dismiss a LoadingFragment held in
 * testLoadingFragment.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract.SchoolCourseTestListView
import com.norretra.xzap.presenter.SupportTestListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.SchoolCourseSelfTestDialogFragment
import com.norretra.xzap.ui.widget.LoadingFragment

class FinalPracticeReviewActivity : BaseActivity(), SchoolCourseTestListView {
    companion object {
        const val VIDEO_ID_KEY = "video_id"
        const val VIDEO_TITLE_KEY = "video_title"

        fun start(mContext: Context, videoId: String?, videoTitle: String?) {
            val starter = Intent(mContext, FinalPracticeReviewActivity::class.java)
                .apply {
                    putExtra(VIDEO_ID_KEY, videoId)
                    putExtra(VIDEO_TITLE_KEY, videoTitle)
                }
            mContext.startActivity(starter)
        }
    }

    val schoolCourseTestListPresenter by lazy { SupportTestListPresenter() }
    override fun releaseResources() {
        schoolCourseTestListPresenter.detachView()
    }

    override fun getLayoutId(): Int = R.layout.activity_final_practice_review

    /**
     * Starts as an empty string and is overwritten by initData with the intent extra, which is
     * null when the key is absent.
     */
    var videoId: String? = ""
    private var videoTitle: String? = ""

    override fun initData() {
        intent?.let {
            videoId = it.getStringExtra(VIDEO_ID_KEY)
            videoTitle = it.getStringExtra(VIDEO_TITLE_KEY)
        }
    }

    override fun initListener() {}

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "课后作业"

        val ibBack = findViewById<ImageButton>(R.id.ib_back)
        ibBack.setOnClickListener(FinalPracticeReviewBackListener(this))

        val tvTestTitle = findViewById<TextView>(R.id.tv_practice_title)
        tvTestTitle.text = "“$videoTitle”\n课程习题已全部答完"

        schoolCourseTestListPresenter.attachView(this)

        val tvReview = findViewById<TextView>(R.id.tv_review_report_card)
        tvReview.setOnClickListener(FinalPracticeLoadListener(this))
    }

    override fun showTestList(data: List<SchoolCourseTestListInfo>) {
        // Each call builds a new dialog; the dismiss listener is set after show, and
        // FragmentRefreshAction receives the dialog itself.
        SchoolCourseSelfTestDialogFragment().apply {
            setTestListData(data, videoId)
            setReview(true)
            show(supportFragmentManager)
            setDismissListener(FragmentRefreshAction(this))
        }
    }

    /**
     * 加载测选框
     */
    private var testLoadingFragment: LoadingFragment? = null

    override fun showLoading() {}

    override fun showLoading3() {
        // The safe call does nothing until hideLoading6 has stored a fragment.
        testLoadingFragment?.dismiss()
    }

    override fun hideLoading() {}

    override fun hideLoading6() {
        // Each call replaces the stored reference with a newly shown loading fragment whose
        // dismissal is routed to FinalPracticeReviewLoadAction.
        testLoadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
            .setLayoutId(R.layout.loading_fragmeng_page_2)
            .setCanceledOnTouchOutside2(true)
            .setCancelBackgroundDim(true)
            .withOnDismissListener(FinalPracticeReviewLoadAction(this))
            .reshow()
    }

    override fun showToast(errorMsg: String) {
        showToast(this, errorMsg)
    }
}
