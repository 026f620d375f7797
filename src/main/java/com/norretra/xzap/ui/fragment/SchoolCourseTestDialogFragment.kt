/*
 * Runs a chapter quiz inside a fixed-width dialog: the host hands in the question list and chapter
 * id, calls show, and onStart renders the first question while next steps forward from there.
 * Position in the list is held in chooseQuestionPosition. In answering mode only questions without
 * a stored user answer are visited, and in review mode only answered ones; show switches review on
 * when nothing is left to answer. Answer rows are rebuilt for every question, and in the result
 * state each row is tinted and its percentage work is handed to a four-thread pool. Two lazily
 * built presenters are attached in onCreate and detached in onDetach, and the last step asks the
 * report-card presenter for the chapter's report card.
 */
package com.norretra.xzap.ui.fragment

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
import com.norretra.xzap.mvp.presenter.TeacherTrainCourseTestCommitPresenter
import com.norretra.xzap.mvp.presenter.TeacherTrainCourseTestReportCardPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DisplayUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements both the save view and the report-card view of ISchoolCourseTestContract, so one
 * fragment can be attached to both presenters.
 */
class SchoolCourseTestDialogFragment : DialogFragment(),
    ISchoolCourseTestContract.SchoolCourseTestSaveView,
    ISchoolCourseTestContract.SchoolCourseTestReportCardView {

    private var questionGroupLayout: LinearLayout? = null
    private var resultText: TextView? = null
    private var closeText: TextView? = null
    private var questionText: TextView? = null
    private var currentQuestionText: TextView? = null
    private var currentQuestionScoreText: TextView? = null
    private var nextButton: TextView? = null
    internal var loadingBar: ProgressBar? = null
    var isReview = false//是否复习模式
    /**
     * Set through setOnDismissListener; stays null until then.
     */
    var mDismissListener: (() -> Unit)? = null
    internal var showQuestionId = ""//当前展示的题目ID
    /**
     * Set by setTestListData; show does nothing until it is true.
     */
    private var isDataSet = false
    /**
     * Makes onStart render the first question only once per created view; onCreateView sets it
     * back to false.
     */
    private var isQuestionShown = false
    internal val logTag = "SchoolCourseSysTestDialogFragment :"
    /**
     * Compared as a string against answer ids; in review mode showData fills it from the stored
     * user answer.
     */
    internal var chooseAnswerId = ""
    /**
     * -1 means no question has been shown yet, so every forward search starts at index 0; it is
     * only ever assigned a larger index.
     */
    private var chooseQuestionPosition = -1//当前显示的是第几道题
    private var chapterId: String? = ""
    private var testList: List<SchoolCourseTestListInfo> = ArrayList()

    internal fun getCommitPresenter() = commitPresenterDelegate.value
    private fun getReportCardPresenter() = reportCardPresenterDelegate.value
    private val commitPresenterDelegate = lazy { TeacherTrainCourseTestCommitPresenter() }
    private val reportCardPresenterDelegate = lazy { TeacherTrainCourseTestReportCardPresenter() }
    /**
     * Counts how many times each ProgressBar has passed through setDataToAnswerItem, starting at
     * 0; a ConcurrentHashMap permits access from several threads.
     */
    internal val progressBarCounts = ConcurrentHashMap<ProgressBar, Long>()  // 线程安全
    /**
     * A fixed pool of four threads; further percentage tasks wait in its queue.
     */
    private val threadPool: ExecutorService = Executors.newFixedThreadPool(4) // 限制最多4个线程

    /**
     * DOING shows clickable choices without percentages, while FINISHI shows the verdict, the
     * colours and the percentages.
     */
    enum class ShowStatus {
        DOING,
        FINISHI,
    }

    /**
     * Each entry holds a drawable resource id that setDataToAnswerItem installs as a row's
     * progressDrawable.
     */
    enum class ProgressColor(var colorRes: Int) {
        DEFAULT(R.drawable.self_test_progress_default_color),
        RIGHT(R.drawable.self_test_progress_right_color),
        WRONG(R.drawable.self_test_progress_error_color)
    }

    private fun fetchReportCard() {
        getReportCardPresenter().loadReportCard(chapterId)
    }

    /**
     * Opens the report-card dialog on the activity's fragment manager with the received data, then
     * dismisses this dialog, which runs the dismiss listener installed in onStart.
     */
    override fun showReportCard(data: GetReportCard) {
        val yb = SchoolReportCardDialogFragment()
        yb.setData(data)
        yb.showDialog(activity?.supportFragmentManager)
        yb.setDismissListener { yb.dismiss() }
        dismiss()
    }

    /**
     * Renders the given answers in the result state, judging them against chooseAnswerId.
     */
    override fun showSupportTestAnswers(data: List<SupportTestAnswerLists>) {
        showAnswerList(data, ShowStatus.FINISHI)
    }

    private fun advanceByMode() {
        if (isReview) showNextAnsweredQuestion() else advanceUnansweredOrFinish()
    }

    /**
     * Closes the dialog when no later question qualifies, instead of advancing.
     */
    private fun advanceUnansweredOrFinish() {
        if (hasNextQuestion()) {
            showNextUnansweredQuestion()
        } else {
            dismiss()
        }
    }

    /**
     * Moves to the first later question with no stored user answer; if there is none, position and
     * views stay as they are.
     */
    private fun showNextUnansweredQuestion() {
        for (i in chooseQuestionPosition + 1 until testList.size) {
            if (testList[i].supportUserTest == null) {
                chooseQuestionPosition = i
                showData(testList[i], i)
                return
            }
        }
    }

    private fun showNextAnsweredQuestion() {
        for (i in chooseQuestionPosition + 1 until testList.size) {
            if (testList[i].supportUserTest != null) {
                chooseQuestionPosition = i
                showData(testList[i], i)
                return
            }
        }
    }

    /**
     * A later entry counts if it is unanswered, or, in review mode, also if it is answered, so in
     * review mode any later entry counts. Example: three questions, position 1, and the third one
     * answered: this gives false in answering mode and true in review mode.
     */
    private fun hasNextQuestion(): Boolean {
        if (chooseQuestionPosition + 1 >= testList.size) return false
        for (i in chooseQuestionPosition + 1 until testList.size) {
            if (isReview && testList[i].supportUserTest != null) return true
            if (testList[i].supportUserTest == null) return true
        }
        return false
    }

    /**
     * Once no later question qualifies, this requests the report card for chapterId instead of
     * advancing.
     */
    internal fun next() {
        if (hasNextQuestion()) {
            advanceByMode()
        } else {
            fetchReportCard()
        }
    }


    /**
     * Window setup runs on every start, but the first question is rendered only once per view;
     * dialog!! relies on DialogFragment having created its Dialog before onStart.
     */
    override fun onStart() {
        super.onStart()
        setupDialogWindow()
        if (!isQuestionShown) {
            isQuestionShown = true
            advanceByMode()
        }
        dialog!!.setOnDismissListener(CourseTestDismissListener(this))
    }

    /**
     * Clears the texts and hides the verdict and the button, so a new question never shows the
     * previous question's result.
     */
    private fun resetViews() {
        questionText?.text = ""
        currentQuestionText?.text = ""
        currentQuestionScoreText?.text = ""
        resultText?.visibility = View.GONE
        nextButton?.visibility = View.GONE
    }

    /**
     * Centres the dialog at 330 dp wide with content height and zero decor padding, so the layout
     * fills exactly that width.
     */
    private fun setupDialogWindow() {
        val window = dialog!!.window!!

        // 背景透明
        window.setBackgroundDrawable(ColorDrawable())

        // 取到默认布局参数
        val defaultLayoutParams = window.attributes

        // 获取屏幕尺寸
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // 设置控件位置
        defaultLayoutParams.gravity = Gravity.CENTER

        // 设置宽度（DP 转 px）
        defaultLayoutParams.width = DisplayUtils.dpToPx(330f, context!!)

        // 高度由内容决定
        defaultLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        // **让窗口完全贴边**
        window.decorView.setPadding(0, 0, 0, 0)

        // Reassigning the attributes makes the window apply the edited gravity, width and height.
        window.attributes = defaultLayoutParams
    }

    /**
     * The first getter call builds each lazy presenter here; both stay attached until onDetach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getCommitPresenter().attachView(this)
        getReportCardPresenter().attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops new percentage tasks from being accepted; tasks already queued still run, and a
        // later submit throws RejectedExecutionException.
        threadPool.shutdown()
    }

    override fun onDetach() {
        super.onDetach()
        getCommitPresenter().detachView()
        getReportCardPresenter().detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false, because DialogFragment adds the returned view itself.
        val view = inflater.inflate(R.layout.item_course_sys_self_test_issue, container, false)
        // Reset so that the next onStart renders a question into this new view hierarchy.
        isQuestionShown = false
        questionGroupLayout = view.findViewById(R.id.layout_question_group)
        resultText = view.findViewById(R.id.tv_result)
        closeText = view.findViewById(R.id.tv_close)
        questionText = view.findViewById(R.id.tv_question)
        currentQuestionText = view.findViewById(R.id.tv_current_question)
        currentQuestionScoreText = view.findViewById(R.id.tv_current_question_score)
        loadingBar = view.findViewById(R.id.loading)
        nextButton = view.findViewById(R.id.btn_next)

        // The close text gets ClearCacheClickListener, which receives this fragment.
        view.findViewById<View>(R.id.tv_close).setOnClickListener(ClearCacheClickListener(this))

        return view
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

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.mDismissListener = onDismissListener
    }

    /**
     * With the position still at -1 the check covers the whole list. For example, a list whose
     * every entry has supportUserTest opens straight into review, and so does an empty list before
     * any data is set.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (!hasNextQuestion() && !isReview) isReview = true
        if (isDataSet) {
            // fragmentManager must be non-null once data is set; the tag is fixed.
            show(fragmentManager!!, "SchoolCourseSysTestDialogFragment")
        }
    }

    /**
     * Stores the given list reference and chapter id; this must run before show, which is gated by
     * isDataSet.
     */
    fun setTestListData(list: List<SchoolCourseTestListInfo>, chapterId: String?) {
        testList = list
        this.chapterId = chapterId
        isDataSet = true
    }

    /**
     * Example: position 2 in a five-item list shows 3/5.
     */
    private fun showData(info: SchoolCourseTestListInfo, position: Int) {
        resetViews()
        showQuestionId = info.id.toString()
        questionText?.text = info.title
        currentQuestionText?.text = "${position + 1}/${testList.size}"
        currentQuestionScoreText?.text = "${info.score}分"
        // Any?.toString yields "null" when there is no stored answer.
        if (isReview) chooseAnswerId = info.supportUserTest?.answerId.toString()
        showAnswerList(info.supportTestAnswerLists, if (isReview) ShowStatus.FINISHI else ShowStatus.DOING)
    }

    private fun showAnswerList(answerList: List<SupportTestAnswerLists>, status: ShowStatus) {
        when (status) {
            ShowStatus.FINISHI -> {
                // The button reads next question while another question qualifies and view report
                // card otherwise; both labels share one click listener.
                if (hasNextQuestion()) {
                    nextButton?.text = "下一题"
                } else {
                    nextButton?.text = "查看成绩单"
                }
                nextButton?.visibility = View.VISIBLE
                resultText?.visibility = View.VISIBLE
                nextButton?.setOnClickListener(ReportCardClickListener(this))
                // The last answer with isRight equal to 1 wins; if none is marked right, rightId
                // stays 0.
                var rightId: Int = 0
                answerList.forEach {
                    if (it.isRight == 1) {
                        rightId = it.id
                    }
                }
                if (chooseAnswerId == rightId.toString()) {
                    //回答正确
                    resultText?.text = "你答对了"
                    resultText?.setTextColor(Color.parseColor("#8FEC9F"))
                } else {
                    //回答错误
                    resultText?.text = "你答错了"
                    resultText?.setTextColor(Color.parseColor("#FF7674"))
                }
            }

            else -> {
            }
        }
        // Rows are rebuilt for every question, so the previous question's rows and listeners are
        // dropped.
        questionGroupLayout?.removeAllViews()
        for (i in answerList.indices) {
            // Inflated against the group to get its layout params, but attached only through
            // addView.
            val relativeLayout = LayoutInflater.from(context).inflate(R.layout.inculd_self_test_progressbar, questionGroupLayout, false)
            questionGroupLayout?.addView(relativeLayout)
            // 设置数据（答案内容、选项百分比以及对错反馈）
            val itemView = relativeLayout as RelativeLayout  // 每个answerView是其中的一个View
            setDataToAnswerItem(itemView, answerList[i], status)


        }
    }

    private fun setDataToAnswerItem(itemView: RelativeLayout, answer: SupportTestAnswerLists, status: ShowStatus) {
        itemView.visibility = View.VISIBLE

        val progressBar = itemView.findViewById<ProgressBar>(R.id.pb)
        val tvAnswer = itemView.findViewById<TextView>(R.id.tv_answer)
        val percentTextView: TextView = itemView.findViewById(R.id.tv_percent)
        // The first sighting stores 0 and each later one adds 1; because rows are freshly inflated
        // for each question, new bars start at 0.
        if (progressBarCounts.containsKey(progressBar)) {
            progressBarCounts[progressBar] = progressBarCounts[progressBar]!! + 1
        } else {
            progressBarCounts[progressBar] = 0
        }
        when (status) {
            ShowStatus.DOING -> {
                // 题目答题中上颜色
                progressBar.progressDrawable = ContextCompat.getDrawable(context!!, ProgressColor.DEFAULT.colorRes)
                progressBar.progress = 0
                tvAnswer.text = answer.content
                percentTextView.visibility = View.GONE
                // Each choice hands its own answer object, together with this fragment, to its
                // click listener.
                itemView.setOnClickListener(SupportTestAnswerClickListener(this, answer))
            }

            ShowStatus.FINISHI -> {
                // 题目答案出来了，上颜色
                if (answer.isRight == 1) {
                    progressBar.progressDrawable = ContextCompat.getDrawable(context!!, ProgressColor.RIGHT.colorRes)
                } else {
                    if (chooseAnswerId == answer.id.toString() && answer.isRight != 1) {
                        progressBar.progressDrawable = ContextCompat.getDrawable(context!!, ProgressColor.WRONG.colorRes)
                    } else {
                        progressBar.progressDrawable = ContextCompat.getDrawable(context!!, ProgressColor.DEFAULT.colorRes)
                    }
                }
                tvAnswer.text = answer.content
                // The percentage is scaled by 100 and truncated, so 0.375 becomes 37.
                percentTextView.visibility = View.VISIBLE
                // 调用进度更新方法
                startProgressAnim(progressBar, percentTextView, (answer.percent * 100).toInt())
                itemView.setOnClickListener(NoOpClickListener)
            }
        }
    }

    /**
     * Submits AnswerPercentPollTask, with this fragment, the bar, its label and the target
     * percent, to run on the pool instead of the main thread.
     */
    private fun startProgressAnim(progressBar: ProgressBar, percentTextView: TextView, percent: Int) {
        // 使用线程池提交任务
        threadPool.submit(AnswerPercentPollTask(this, progressBar, percentTextView, percent))
    }
}
