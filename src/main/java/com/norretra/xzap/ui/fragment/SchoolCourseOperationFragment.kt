/*
 * Lists a course's self-tests and opens a test dialog when an item's child view is tapped.
 * initView attaches both presenters, takes courseId and classId from the hosting
 * SchoolCourseActivity, and loads the questions. A tap looks up the test id in dataList, keeps it
 * in videoId and requests the test list. showTestList then shows that list in a
 * SchoolCourseSelfTestDialogFragment.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.mvp.contract.SchoolCourseOperationContract
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.mvp.presenter.SchoolCourseOperationPresenter
import com.norretra.xzap.mvp.contract.SchoolCourseTestListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import com.norretra.xzap.ui.adapter.SchoolCourseOperationRvApdater
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.widget.LoadingFragment
import kotlinx.android.synthetic.main.fragment_school_course_preview.*

/**
 * 课堂测试的这一块Fragment
 */
class SchoolCourseOperationFragment : BaseFragment(), SchoolCourseOperationContract.SchoolCourseOperationView, ISchoolCourseTestContract.SchoolCourseTestListView {
    // This is null until hideLoading6 creates the dialog, so showLoading3 does nothing before
    // that.
    private var testLoadingFragment: LoadingFragment? = null
    // It is set by a nullable cast of the host activity, so a host of another type throws
    // ClassCastException.
    var myAtivity: SchoolCourseActivity? = null
    override fun initCache() {
    }
    override fun request() {
    }
    companion object {
        const val REQUEST_CODE = 17
    }
    var position: Int? =null
    var datalist: MutableList<MultiItemEntity> = mutableListOf()
    // This is the same selfTest list that is given to the adapter, so the click handler's position
    // indexes both alike.
    internal var dataList: MutableList<SchoolCourseQuestionInfo.SelfTests> = mutableListOf()
    internal var videoId: String = ""
    private val presenter: SchoolCourseOperationPresenter by lazy { SchoolCourseOperationPresenter() }

    private val adapter: SchoolCourseOperationRvApdater by lazy {
        SchoolCourseOperationRvApdater(this)
    }

    internal val schoolCourseTestListPresenter: SchoolCourseTestListPresenter by lazy {
        SchoolCourseTestListPresenter()
    }

    override fun cancelRequest() {
        presenter.detachView()
        // Both presenters are detached, matching the two attachView calls in initView.
        schoolCourseTestListPresenter.detachView()
    }

    override fun initView() {
        presenter.attachView(this)
        schoolCourseTestListPresenter.attachView(this)
        //采用这种方式给子类fragment传参  （Activity强转）
        myAtivity =  activity as SchoolCourseActivity?
        refreshData()
        // The lambda's position shadows the fragment's position field.
        adapter.setOnItemChildClickListener { adapter, view, position ->


            if(dataList.isNullOrEmpty()){
                // No self-tests loaded means no request is sent.
                showToast("您好，暂无课堂自测")
                return@setOnItemChildClickListener
            }
            showLoading()

            var slefTestId: String = dataList[position]._id.toString()
            videoId = slefTestId // the chapter whose report card the test dialog loads at the end
            schoolCourseTestListPresenter.getSupportTestList(slefTestId)
        }
    }


    override fun showTestList(data: List<SchoolCourseTestListInfo>) {
        // Each delivery shows a new dialog, using the activity's fragment manager.
        val wb1 = SchoolCourseSelfTestDialogFragment().apply {
            setTestListData(data,videoId)
            show(this@SchoolCourseOperationFragment.activity?.supportFragmentManager)
        }
        // Dismissing also cancels the pending test-list request.
        wb1.setDismissListener { schoolCourseTestListPresenter.cancelRequest(); wb1.dismiss() }
    }

    override fun showLoading3() {
        testLoadingFragment?.dismiss()
    }

    override fun hideLoading6() {
        // The adapter is refreshed when this loading dialog is dismissed.
        testLoadingFragment = LoadingFragment.newInstance2(activity?.supportFragmentManager)
                .setLayoutId(R.layout.loading_fragmeng_page_2)
                .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener { adapter.notifyDataSetChanged() }
                .reshow()
    }


    override fun showSchoolCourseQuestion(data: SchoolCourseQuestionInfo) {
        dataList = data.selfTest
        //对于recyclerView 只需要第一次哪里刷新，其后就不需要这样进行判断刷新了
        if (rv_recyclerview.adapter == null) {
            rv_recyclerview.adapter = adapter
            rv_recyclerview.layoutManager = LinearLayoutManager(activity)
        }
        adapter.replaceData(data.selfTest)
    }

    internal fun refreshData() {
        // The ids are null if this runs before initView sets myAtivity.
        presenter.loadSchoolCourseQuestion(myAtivity?.courseId, myAtivity?.classId)
    }

    override fun setLayoutId(): Int = R.layout.fragment_school_course_preview

    override fun showToast(errorMsg: String) {
        activity?.showToast(errorMsg)

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with result code 34 reloads the questions, and any other
        // result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == 34) {
            refreshData()
        }

    }
}
