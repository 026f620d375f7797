/*
 * Shows the user's own submitted answer to a course's practice task, together with the task text
 * and any review comment. launch passes the course and operation ids, initData copies them into
 * fields, initView attaches the presenter, and request hands both ids to the presenter. The
 * presenter replies through showMyAnswers or through the loading and error callbacks. Only the
 * first entry of the returned answer list is drawn, and the task header is filled whether or not
 * that list is empty.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.mvp.contract.FinalPracticeMinePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.FinalPracticeExpandableTextView
import com.norretra.xzap.ui.widget.MultipleImageLayout
import com.zzh.loading.LoadingView

class FinalPracticeMineActivity: BaseActivity(), IFinalPracticeContract.FinalPracticeMineView{
    companion object {
        const val INTENT_OPERATION_ID = "operationId"
        const val INTENT_COURSE_ID = "courseId"

        /**
         * Starts the screen normally, with no result expected. Either id may be null and is passed
         * through unchanged.
         */
        fun launch(mContext: Context, courseId: String?, operationId: String?){
            val intent = Intent(mContext, FinalPracticeMineActivity::class.java)
            intent.putExtra(INTENT_COURSE_ID, courseId)
            intent.putExtra(INTENT_OPERATION_ID, operationId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Both fields can become null when the intent lacks the extra, because getStringExtra returns
     * null for a missing key.
     */
    var operationId: String? = ""
    var courseId:String? = ""
    private  val finalPracticeMinePresenter by lazy { FinalPracticeMinePresenter() }
    private val loadingView by lazy { LoadingView(this) }

    override fun setLayoutId() = R.layout.activity_mine_final_practice

    override fun cancelRequest() = finalPracticeMinePresenter.detachView()

    override fun initData() {
        operationId = intent.getStringExtra(INTENT_OPERATION_ID)
        courseId= intent.getStringExtra(INTENT_COURSE_ID)

    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "结业习题"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(FinalPracticeMineBackListener(this))
        finalPracticeMinePresenter.attachView(this)
        val tvOtherAnswer = findViewById<TextView>(R.id.tv_other_answer)
        tvOtherAnswer.setOnClickListener(FinalPracticeClickListener(this))
    }

    /**
     * Sends the ids read in initData, so this call has to run after that step. The remaining
     * arguments are fixed values.
     */
    override fun request() {
        finalPracticeMinePresenter.getFinalPracticeMine(operationId, "1", courseId, null, null)
    }

    override fun showMyAnswers(data: FinalPracticeAnswerListInfo) {
        val tvPracticeCategory = findViewById<TextView>(R.id.tv_practice_category)
        tvPracticeCategory.text = data.courseOperation.courseTitle
        val tvPraiseTitle = findViewById<TextView>(R.id.tv_praise_title)
        tvPraiseTitle.text= data.courseOperation.title
        val tvPraiseContent = findViewById<TextView>(R.id.tv_praise_content)
        tvPraiseContent.text = data.courseOperation.description
        val list = data.userOperationList
        // When the list is empty, only the header is updated, and the answer text, images and
        // review views keep their layout defaults.
        if(!list.isEmpty()){
            val expandTextView = findViewById<FinalPracticeExpandableTextView>(R.id.expand_textview)
            expandTextView.setText(data.userOperationList[0].operationContent)
            val imgList = list[0].imgs
            val picUrlList = ArrayList<String>()
            // Keeps the images in their original order. An answer with no images gives the layout
            // an empty list.
            imgList.forEach { img -> picUrlList.add(img.imgUrl) }

            val multipleImageLayout = findViewById<MultipleImageLayout>(R.id.multipleImageView)
            multipleImageLayout.data = picUrlList

            // TextUtils.isEmpty treats both null and "" as empty. For example, a reviewContent of
            // "" hides the review title and the review text together.
            if(!TextUtils.isEmpty(list[0].reviewContent)){
                val tvPracticeTehTitle = findViewById<TextView>(R.id.tv_practice_teh_title)
                tvPracticeTehTitle.visibility = View.VISIBLE
                val tvPracticeTehComment = findViewById<TextView>(R.id.tv_practice_teh_comment)
                tvPracticeTehComment.visibility = View.VISIBLE
                tvPracticeTehComment.text = list[0].reviewContent
            }else{
                val tvPracticeTehTitle = findViewById<TextView>(R.id.tv_practice_teh_title)
                tvPracticeTehTitle.visibility=View.GONE
                val tvPracticeTehComment = findViewById<TextView>(R.id.tv_practice_teh_comment)
                tvPracticeTehComment.visibility=View.GONE
            }
        }
    }

    override fun hideLoading() = loadingView.hide()

    override fun showLoading() = loadingView.show()

    override fun showError(errorMsg: String) = showToast(this, errorMsg)
}
