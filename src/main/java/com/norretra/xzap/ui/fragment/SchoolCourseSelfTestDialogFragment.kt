/*
 * Runs a multiple-choice self-test in a centered dialog, one question at a time, over a list
 * passed to setTestListData. In normal mode it steps forward through unanswered questions. Tapping
 * an answer saves it through commitPresenter, whose showSupportTestAnswers callback redraws the
 * same question as finished, with right and wrong colouring and animated percentage bars. In
 * review mode it steps through answered questions and shows each one finished at once.
 * currentQuestionIndex and isReview are shared by all the navigation helpers, and setTestListData
 * must run before show. After the last question, advance asks reportCardPresenter for a report
 * card; its callback opens the report card dialog and closes this one.
 */
package com.norretra.xzap.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.mvp.presenter.SchoolCourseTestCommitPresenter
import com.norretra.xzap.mvp.contract.SchoolCourseTestReportCardPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DisplayUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves as the view for both presenters, which are attached in onCreate and detached in onDetach;
 * their callbacks drive the loading bar, toasts, the finished-answer display and the report card.
 */
class SchoolCourseSelfTestDialogFragment : DialogFragment(), ISchoolCourseTestContract.SchoolCourseTestSaveView,
    ISchoolCourseTestContract.SchoolCourseTestReportCardView {

    private var questionGroupLayout: LinearLayout? = null
    private var resultText: TextView? = null
    private var closeText: TextView? = null
    private var questionText: TextView? = null
    private var currentQuestionText: TextView? = null
    private var currentQuestionScoreText: TextView? = null
    private var nextButton: TextView? = null
    internal var loadingBar: ProgressBar? = null
    private var isReview = false//是否是回顾
    var mDismissListener: (() -> Unit)? = null
    internal val logTag = "SchoolCourseSysTestDialogFragment :"
    /**
     * Compared as a string with answer ids; it is set by a tap in normal mode, or restored from
     * the stored answer in review mode.
     */
    internal var chosenAnswerId = ""//被选中的答案id
    /**
     * -1 means no question has been shown yet; onStart picks the first question only in that
     * state, so a later onStart keeps the current position.
     */
    private var currentQuestionIndex = -1
    internal var chapterId: String = ""
    private var testList: List<SchoolCourseTestListInfo> = arrayListOf()
    private var testListId: String? = ""
    internal val commitPresenter: SchoolCourseTestCommitPresenter by lazy { SchoolCourseTestCommitPresenter() }
    private val reportCardPresenter: SchoolCourseTestReportCardPresenter by lazy { SchoolCourseTestReportCardPresenter() }
    /**
     * Runs the bar animations off the main thread; it is shut down and set to null in onDestroy,
     * after which startProgressAnim submits nothing.
     */
    private var threadPool: ExecutorService? = Executors.newFixedThreadPool(4)
    //数据是否初始化成功
    private var isDataSet = false

    //进度条划动计数
    internal val progressStartTimes: ConcurrentHashMap<ProgressBar, Long> = ConcurrentHashMap()


    /**
     * Save callback: redraws the question just answered in the finished state, judged against the
     * chosenAnswerId set by the tap.
     */
    override fun showSupportTestAnswers(data: List<SupportTestAnswerLists>) {
        showAnswerList(data, ShowStatus.FINISHI)
    }

    fun setDismissListener(onDismissListener: (() -> Unit)) {
        mDismissListener = onDismissListener
    }

    /**
     * 获取下一题的数据：
     */
    fun advance() {
        // When haveNextQuestion finds more, the mode-specific step runs; otherwise the report card
        // is requested for testListId.
        if (haveNextQuestion()) {
            chooseQuestion()
        } else {
            showReportCard()//查看成绩
        }
    }

    private fun chooseQuestion() {
        if (isReview) {//如果是回顾的话，直接跳转到下一道题，不需要请求网络
            chooseReviewQuestion()
        } else {
            showNextNormalQuestion()
        }
    }

    /**
     * Checks again for an unanswered question and dismisses the dialog when none is left.
     */
    private fun showNextNormalQuestion() {
        if (haveNextQuestion()) {
            chooseNormalQuestion()
        } else {//没有下一道题，收回dialog fragment
            dismiss()
        }
    }

    /**
     * 跳转到下一道题目，并且展示
     */
    private fun chooseReviewQuestion() {
        //展示下一个问题
        for (i in currentQuestionIndex + 1 until testList.size) {
            // Only answered questions qualify; if no later question is answered, the index and the
            // display stay unchanged.
            if (testList[i].supportUserTest != null) {
                currentQuestionIndex = i
                showData(testList[i], currentQuestionIndex)
                break
            }
        }
    }

    /**
     * 跳转到下一道题目，并且展示
     */
    private fun chooseNormalQuestion() {
        //展示下一个问题
        for (i in currentQuestionIndex + 1 until testList.size) {
            // Only unanswered questions qualify; e.g. with questions 0 and 1 answered and the
            // index at -1, question 2 is shown next.
            if (testList[i].supportUserTest == null) {
                currentQuestionIndex = i
                showData(testList[i], currentQuestionIndex)
                break
            }
        }
    }


    /**
     * 判断有无下一道题，（已经回答的也算在内）
     */
    private fun haveNextQuestion(): Boolean {
        // In review mode either check matches, so any later question counts; in normal mode only a
        // later unanswered one does. Example: four questions, index 1, questions 2 and 3 answered
        // gives false in normal mode and true in review mode.
        if (currentQuestionIndex + 1 >= testList.size) {
            return false
        } else {
            for (i in currentQuestionIndex + 1 until testList.size) {
                //在回顾模式下，能获取到下一道已回答的问题，就算有下一道题
                if (isReview && testList[i].supportUserTest != null) {
                    return true
                }
                //未回答的问题也算下一道题
                if (testList[i].supportUserTest == null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 重置内容
     */
    private fun resetData() {
        questionText?.text = ""
        currentQuestionText?.text = ""
        currentQuestionScoreText?.text = ""
        resultText?.visibility = View.GONE
        nextButton?.visibility = View.GONE
    }

    private fun setDialogLayout() {
        // Needs the dialog to exist, so it is called from onStart. The window gets a ColorDrawable
        // with no colour set, which is transparent. It is fixed at 330dp wide with content height,
        // centered, with no decor padding.
        val window = this.dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable())

        val windowManager = window.attributes
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        windowManager.gravity = Gravity.CENTER
        windowManager.width = DisplayUtils.dpToPx(330f, context!!)
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = windowManager
    }

    /**
     * 依靠测试列表id来获取成绩单
     */
    fun showReportCard() {
        // The result arrives in showReportCard(data), which replaces this dialog with the report
        // card dialog.
        reportCardPresenter.loadReportCard(testListId)
    }

    override fun showReportCard(data: GetReportCard) {
        val fragment = SchoolReportCardDialogFragment()
        fragment.setData(data)
        // The report card dialog is shown on the activity's fragment manager, and its own dismiss
        // listener only closes it.
        fragment.showDialog(activity?.supportFragmentManager)
        fragment.setDismissListener {
            fragment.dismiss()
        }
        dismiss()
    }

    fun setReview(isReview: Boolean) {
        this.isReview = isReview
    }

    fun setTestListData(list: List<SchoolCourseTestListInfo>, chapterId: String?) {
        // The second argument goes into testListId, which showReportCard sends. The chapterId
        // field is overwritten per question in showData and used for saving.
        testList = list
        testListId = chapterId
        // show displays the dialog only once this flag is set.
        isDataSet = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts the running animations, and the interrupted Thread.sleep ends
        // each of them.
        threadPool?.shutdownNow()
        threadPool = null
    }

    override fun onDetach() {
        super.onDetach()
        commitPresenter.detachView()
        reportCardPresenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        setDialogLayout()
        // Picks the first question for the current mode; in normal mode this dismisses at once if
        // nothing is left unanswered.
        if (currentQuestionIndex == -1) {
            chooseQuestion()
        }
        // mDismissListener stays null until setDismissListener, and then nothing runs.
        dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                mDismissListener?.invoke()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both presenters report back to this fragment until onDetach detaches them.
        commitPresenter.attachView(this)
        reportCardPresenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.item_course_sys_self_test_issue, container, false)
        questionGroupLayout = view.findViewById<LinearLayout>(R.id.layout_question_group)
        resultText = view.findViewById<TextView>(R.id.tv_result)
        closeText = view.findViewById<TextView>(R.id.tv_close)
        questionText = view.findViewById<TextView>(R.id.tv_question)
        currentQuestionText = view.findViewById<TextView>(R.id.tv_current_question)
        currentQuestionScoreText = view.findViewById<TextView>(R.id.tv_current_question_score)
        loadingBar = view.findViewById<ProgressBar>(R.id.loading)
        nextButton = view.findViewById<TextView>(R.id.btn_next)

        view.findViewById<View>(R.id.tv_close).setOnClickListener(ClearClickListener(this))
        return view
    }

    fun clearCache() {
        // Only invokes mDismissListener, if one was set.
        mDismissListener?.invoke()
    }

    //    显示全部的答案，并且展示状态
    private fun showData(question: SchoolCourseTestListInfo, index: Int) {
        //每进入一道题，重置所有的状态
        resetData()
        // Kept so that an answer tap saves against this question's id.
        chapterId = question.id.toString()
        questionText?.text = question.title
        // The position is 1-based over the whole list, answered questions included; e.g. index 2
        // of 5 shows "3/5".
        currentQuestionText?.text = "${index + 1}/${testList.size}"
        currentQuestionScoreText?.text = question.score.toString() + "分"

//        恢复已作答问题的被选择的答案的id
        if (isReview) {
            // With no stored answer this becomes the string "null", which no Int answer id equals.
            chosenAnswerId = question.supportUserTest?.answerId.toString()
        }

        showAnswerList(
            question.supportTestAnswerLists,
            if (isReview) ShowStatus.FINISHI else ShowStatus.DOING
        )
    }

    /**
     * 显示答案列表，已完成时标注作答结果
     */
    private fun showAnswerList(answerList: List<SupportTestAnswerLists>, status: ShowStatus) {
        when (status) {
            ShowStatus.DOING -> {
            }
            ShowStatus.FINISHI -> {
                // The label follows the same check that advance makes, so "下一题" leads to another
                // question and "查看成绩" to the report card.
                if (haveNextQuestion()) {
                    nextButton?.text = "下一题"
                } else {
                    nextButton?.text = "查看成绩"
                }
                nextButton?.visibility = View.VISIBLE
                resultText?.visibility = View.VISIBLE
                nextButton?.setOnClickListener(NextClickListener(this))

                //正确答案 的id
                var rightAnswerId = 0
                // If several answers are marked right, the last one wins; with none, 0 is
                // compared, so a chosen id such as "7" reads as wrong.
                for (answer in answerList) {
                    if (answer.isRight == 1) { //1是正确
                        rightAnswerId = answer.id
                    }
                }
                if (chosenAnswerId == rightAnswerId.toString()) {
                    resultText?.text = "你答对了"
                    resultText?.setTextColor(Color.parseColor("#8FEC9F"))
                } else {
                    resultText?.text = "你答错了"
                    resultText?.setTextColor(Color.parseColor("#FF7674"))
                }
            }
            else -> {
            }
        }

        // The rows are rebuilt from scratch on each call, so every answer gets a freshly inflated
        // ProgressBar.
        questionGroupLayout?.removeAllViews()
        for (element in answerList) {
            val relativeLayout =
                LayoutInflater.from(context)
                    .inflate(R.layout.inculd_self_test_progressbar, questionGroupLayout, false)
            questionGroupLayout?.addView(relativeLayout)
            setDataToAnswerItem(relativeLayout as RelativeLayout, element, status)
        }
    }

    private fun setDataToAnswerItem(
        view: RelativeLayout,
        answer: SupportTestAnswerLists,
        status: ShowStatus
    ) {
        view.visibility = View.VISIBLE
        val progressBar = view.findViewById<ProgressBar>(R.id.pb)
        val content = view.findViewById<TextView>(R.id.tv_answer)
        val percent = view.findViewById<TextView>(R.id.tv_percent)

//        给进度条划动计数
        if (progressStartTimes.containsKey(progressBar)) {
            // A refill bumps the counter, so an animation already running on this bar sees the
            // change and stops.
            val time = progressStartTimes[progressBar]!! + 1L
            progressStartTimes[progressBar] = time
        } else {
            progressStartTimes[progressBar] = 0
        }
        when (status) {
            ShowStatus.DOING -> {
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context!!, AnswerRes.DEFAULT.drawableRes)
                progressBar.progress = 0
                content.text = answer.content
                percent.visibility = View.GONE
                view.setOnClickListener {
                    // Saving triggers the presenter, whose showSupportTestAnswers callback
                    // switches this question to the finished view.
                    chosenAnswerId = answer.id.toString()//存储已经完成了的答案，方面后续运算
                    commitPresenter.saveSupportTest(chapterId, chosenAnswerId)
                }
            }
            ShowStatus.FINISHI -> {
                if (answer.isRight == 1) {//正确答案就直接标注
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(context!!, AnswerRes.RIGHT.drawableRes)
                } else {
//                    不是正确答案的时候需要判断用户是否选择了此作为答案,并且标注
                    if (chosenAnswerId == answer.id.toString() && answer.isRight != 1) {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(context!!, AnswerRes.WRONG.drawableRes)
                    } else {//既不是正确答案，也不是用户选中的答案，就用默认背景色
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(context!!, AnswerRes.DEFAULT.drawableRes)
                    }
                }

                content.text = answer.content
                percent.visibility = View.VISIBLE
                // answer.percent is taken as a fraction: 0.42 becomes 42, so the bar counts from 0
                // to 42.
                startProgressAnim(progressBar, percent, (100 * answer.percent).toInt())
                //已完成时不再响应点击
                view.setOnClickListener { }
            }
            else -> {
            }
        }
    }

    /**
     * 开动进度条动画,i是进度
     */
    private fun startProgressAnim(progressBar: ProgressBar, percent: TextView, i: Int) {
        // Each step sleeps 10 ms, so a target of 42 takes 43 updates, about 430 ms. Each update is
        // posted to the percent view so the bar and text change on the main thread.
        threadPool?.submit(Runnable {
            //同一进度条再次划动时计数会改变，旧的动画随之停止
            val count = progressStartTimes[progressBar]
            for (progress in 0..i) {
                if (progressStartTimes[progressBar] != count) {
                    break
                }
                percent.post {
                    progressBar.progress = progress
                    percent.text = "$progress%"
                }
                Thread.sleep(10)
            }
        })
    }

    override fun showLoading() {
        loadingBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingBar?.visibility = View.GONE
    }

    override fun showToast(errorMsg: String) {
        context?.showToast(errorMsg)
    }

    fun show(manager: FragmentManager?) {
        // Checked with the index still at -1. In normal mode haveNextQuestion is false only when
        // no question is unanswered or the list is empty, so a fully answered list opens in review
        // mode. setTestListData must run first, since this check reads testList.
        if (!haveNextQuestion() && !isReview) {//所有的题目都已经回答，就进入回顾模式
            isReview = true
        }
        if (isDataSet) {//数据设置进来之后在显示
            // Shown under a fixed tag through the standard DialogFragment show.
            show(manager, "SchoolCourseSysTestDialogFragment")
        }
    }

    /**
     * 答案进度条的背景样式
     */
    enum class AnswerRes(var drawableRes: Int) {
        /**
         * Used as the bar's progress drawable: DEFAULT for unmarked rows, RIGHT for the correct
         * answer and WRONG for a chosen wrong one.
         */
        DEFAULT(R.drawable.self_test_progress_default_color),
        RIGHT(R.drawable.self_test_progress_right_color),
        WRONG(R.drawable.self_test_progress_error_color)
    }

    /**
     * 枚举：做题的状态
     */
    enum class ShowStatus {
        /**
         * DOING makes the rows tappable with empty bars; FINISHI shows the result, the percentages
         * and the next button, and ignores taps.
         */
        DOING, //做题中
        FINISHI //做题完毕
    }


}
