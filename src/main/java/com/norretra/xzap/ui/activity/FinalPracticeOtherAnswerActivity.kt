/*
 * Shows a course's final practice answers in a list that can be filtered between the user's own
 * answers and everyone's, under a header that holds the course details and two filter buttons. The
 * launch intent supplies the course and operation ids, initView attaches the presenter, and
 * request asks it for a page using btnChooseTemp's status and loadMoreHelp's page number and size.
 * The presenter calls back into showLoading, showMyAnswers, showError and hideLoading.
 * showMyAnswers commits the pending filter, builds or keeps the adapter, binds it through
 * loadMoreHelp and then adds or refreshes the header. cancelRequest detaches the presenter again.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.mvp.contract.FinalPracticeMinePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.FinalPracticeOtherAnswerRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.LoadingFragment
import com.zzh.loading.LoadingView
import kotlinx.android.synthetic.main.activity_final_practice_other_answer.*
import kotlinx.android.synthetic.main.item_final_practice_other_head.view.*

class FinalPracticeOtherAnswerActivity : BaseActivity(), IFinalPracticeContract.FinalPracticeMineView {

    val finalPracticeMinePresenter: FinalPracticeMinePresenter by lazy(
        FinalPracticePresenterSupplier
    )
    // Both ids become whatever initData reads from the intent, which is null when the extra is
    // missing, and both are passed to the presenter unchanged.
    private var operationId: String? = ""
    private var courseId: String? = ""
    private var adapter: FinalPracticeOtherAnswerRvAdapter? = null
    val loadMoreHelp: LoadMoreHelp by lazy(AppHelperProvider)
    // Stays true until the first successful showMyAnswers, so only loading before any data has
    // arrived uses loadingView; later loads show a LoadingFragment dialog instead.
    private var firstLoad = true
    private val loadingView: LoadingView by lazy(PracticeAnswerViewFactory(this))
    private var loadingFragment: LoadingFragment? = null
    // The filter that the displayed list and the header highlight belong to. btnChooseTemp is the
    // filter requested next, and showMyAnswers copies it here only when data arrives, so a failed
    // request leaves the highlight on the old filter.
    private var btnChoose: BtnChoose = BtnChoose.Mine
    var btnChooseTemp: BtnChoose = BtnChoose.Mine
    // Index 0 labels the Mine button and index 1 labels the All button.
    private val btnText = arrayOf("我的回答", "全部回答")

    // btnStatus is the string sent as the filter in request: "0" for All and "1" for Mine.
    enum class BtnChoose(val btnStatus: String) {
        All("0"),
        Mine("1")
    }

    companion object {
        const val OPERATION_ID = "operationId"
        const val COURSE_ID = "courseId"
        /**
         * Either id may be null and is put into the intent as is.
         */
        fun start(mContext: Context, courseId: String?, operationId: String?) {
            val intent = Intent(mContext, FinalPracticeOtherAnswerActivity::class.java)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(OPERATION_ID, operationId)
            mContext.startActivity(intent)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_final_practice_other_answer
    }

    override fun cancelRequest() {
        finalPracticeMinePresenter.detachView()
    }


    override fun initData() {
        operationId = intent.getStringExtra(OPERATION_ID)
        courseId = intent.getStringExtra(COURSE_ID)
    }


    override fun initView() {
        tv_title.text = "结业习题"
        ib_back.setOnClickListener(FinalPracticeBackListener(this))
        finalPracticeMinePresenter.attachView(this)
        loadMoreHelp.setLoadMoreEnabled(false)
    }


    // The page number is converted to a string, while the page size is passed as loadMoreHelp
    // holds it.
    override fun request() {
        finalPracticeMinePresenter.getFinalPracticeMine(
            operationId,
            btnChooseTemp.btnStatus,
            courseId,
            loadMoreHelp.pageNumber.toString(),
            loadMoreHelp.pageSize
        )
    }


    private fun addHeadView(info: FinalPracticeAnswerListInfo) {
        val inflateView: View
        // 已有头部时只刷新按钮文字和选中状态
        if ((adapter?.headerLayout != null) && (adapter?.headerLayout?.childCount ?: 0) > 0) {
            inflateView = adapter?.headerLayout!!.getChildAt(0)
            val tvAll = inflateView.tv_practice_all
            tvAll.text = btnText[1]
            val tvMine = inflateView.tv_practice_mine
            tvMine.text = btnText[0]
            changeBtnStatus(tvAll, tvMine)
        } else {
            inflateView = this.inflateView(R.layout.item_final_practice_other_head)
            val tvAll = inflateView.tv_practice_all
            tvAll.text = btnText[1]
            val tvMine = inflateView.tv_practice_mine
            tvMine.text = btnText[0]
            val tvClass = inflateView.tv_practice_category
            tvClass.text = info.courseOperation.courseTitle
            val tvTitle = inflateView.tv_practice_title
            tvTitle.text = info.courseOperation.title
            val tvContent = inflateView.tv_practice_content
            tvContent.setText(info.courseOperation.description)
            val tvAnswerNum = inflateView.tv_practice_answer_num
            tvAnswerNum.text = "${info.userOperationCount}位同学已回答"
            tvAll.setOnClickListener(FinalPracticeAllFilterClickListener(this))
            tvMine.setOnClickListener(FinalPracticeMineFilterClickListener(this))
            changeBtnStatus(tvAll, tvMine)
            // This runs after bindRecycler in showMyAnswers, so the header lands on the adapter
            // that was just bound.
            adapter?.setHeaderView(inflateView)
        }
    }

    override fun showMyAnswers(data: FinalPracticeAnswerListInfo) {
        firstLoad = false
        btnChoose = btnChooseTemp

        // The adapter is built from each first page's list (a new filter starts at page 1). Later
        // pages reach it through the loadMoreHelp binding and its update task.
        if (adapter == null || loadMoreHelp.currentPage() == 1) {
            adapter = FinalPracticeOtherAnswerRvAdapter(data.userOperationList)
        }
        loadMoreHelp.bindRecycler(
            recyclerView,
            LinearLayoutManager(this),
            adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            data.userOperationList.size,
            FinalPracticeRefreshAction(this),
            FinalPracticeAnswerUpdateTask(this, data)
        )
        // This runs on every page, so the header's button colours follow btnChoose after each
        // load.
        addHeadView(data)
    }

    // 切换“我的回答/全部回答”按钮的选中状态
    private fun changeBtnStatus(tvAll: TextView, tvMine: TextView) {
        // Whichever filter is current gets the choose background with white text, and the other
        // gets the normal background with main_color text.
        when (btnChoose) {
            BtnChoose.Mine -> {
                tvAll.setBackgroundResource(R.drawable.shape_final_practice_other_answer_btn_normal)
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.main_color))
                tvMine.setBackgroundResource(R.drawable.shape_final_practice_other_answer_btn_choose)
                tvMine.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            BtnChoose.All -> {
                tvAll.setBackgroundResource(R.drawable.shape_final_practice_other_answer_btn_choose)
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvMine.setBackgroundResource(R.drawable.shape_final_practice_other_answer_btn_normal)
                tvMine.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            }
        }
    }

    override fun hideLoading() {
        // Called without checking which of the two loaders was shown; loadingFragment stays null
        // until a load after the first one.
        loadingView.a()
        loadingFragment?.dismiss()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // Chosen by firstLoad: full-page loading before the first data arrives, and afterwards a
        // dialog that can be cancelled by touching outside it.
        if (firstLoad) {
            loadingView.b()
        } else {
            loadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
                .setLayoutId(R.layout.loading_fragmeng_page_2)
                .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener(PracticePresenterAction(this))
                .reshow()
        }
    }
}
