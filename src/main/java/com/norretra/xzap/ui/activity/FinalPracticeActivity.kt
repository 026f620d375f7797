/*
 * Shows the practice detail for one course and is opened from a fragment that expects a result,
 * with the course id in its intent. initData reads the id, initView attaches this screen to the
 * presenter as its view, and request asks the presenter to load the detail for that id. The
 * presenter answers through showPracticeDetail, showLoading, hideLoading or showError. When a
 * screen started from here with REQUEST_CODE returns RESULT_CODE, this screen passes RESULT_CODE
 * on to its own caller and closes.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.bean.FinalPracticeDetailInfo
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.mvp.contract.FinalPracticeDetailPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.zzh.loading.LoadingView

class FinalPracticeActivity: BaseActivity(), IFinalPracticeContract.FinalPracticeDetailView {
    companion object {
        const val REQUEST_CODE: Int = 51
        const val RESULT_CODE:Int  = 34
        const val INTENT_COURSE_ID = "courseId"

        /**
         * Starts the screen through the fragment, so the result goes to that fragment's
         * onActivityResult under the requestCode given here.
         */
        fun launch(mContext: Context, mFragment: Fragment, courseId: String, requestCode: Int){
            val intent = Intent(mContext, FinalPracticeActivity::class.java)
            intent.putExtra(INTENT_COURSE_ID, courseId)
            mFragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set from the loaded detail's id in showPracticeDetail, and stays empty until a load has
     * succeeded.
     */
    var operationId: String = ""
    var courseId: String = ""
    private val detailLoadingView by lazy { LoadingView(this) }
    private val finalPracticeDetailPresenter by lazy { FinalPracticeDetailPresenter() }

    override fun setLayoutId() = R.layout.activity_final_practice
    override fun cancelRequest() = finalPracticeDetailPresenter.cancelRequest()
    override fun initData() {
        courseId = intent.getStringExtra(INTENT_COURSE_ID)
    }

    override fun initView() {
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(CloseActivityListener(this))
        finalPracticeDetailPresenter.attachView(this)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "结业习题"
        val tvPracticeWrite = findViewById<TextView>(R.id.tv_practise_write)
        tvPracticeWrite.setOnClickListener(FinalAnswerClickListener(this))
    }

    /**
     * Depends on initData having already read courseId; if it has not, the empty initial value is
     * sent.
     */
    override fun request() {
        finalPracticeDetailPresenter.loadPracticeDetail(courseId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, so any other result, including a cancel, leaves this screen open.
        if( requestCode == REQUEST_CODE && resultCode == RESULT_CODE){
            setResult(RESULT_CODE)
            finish()
        }
    }

    override fun showPracticeDetail(finalPracticeDetailInfo: FinalPracticeDetailInfo) {
        val tvPracticeCategory = findViewById<TextView>(R.id.tv_practice_category)
        tvPracticeCategory.text = finalPracticeDetailInfo.courseTitle
        val tvPraiseContent = findViewById<TextView>(R.id.tv_praise_content)
        tvPraiseContent.text = finalPracticeDetailInfo.description
        val tvPraiseTitle = findViewById<TextView>(R.id.tv_praise_title)
        tvPraiseTitle.text = finalPracticeDetailInfo.title
        operationId = finalPracticeDetailInfo.id
    }

    override fun hideLoading() = detailLoadingView.hide()

    override fun showLoading() = detailLoadingView.show()

    override fun showError(errorMsg: String) = showToast(this, errorMsg)
}
