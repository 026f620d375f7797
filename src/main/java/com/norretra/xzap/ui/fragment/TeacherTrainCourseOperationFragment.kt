/*
 * Lists a course's self-tests for the hosting activity's courseId and reloads that list whenever a
 * follow-up screen closes. initView attaches both presenters to this view and then calls request.
 * Answers come back through showSchoolCourseQuestion, which fills the list, and through
 * showTestList, which opens a dialog. Closing that dialog or the loading dialog, or a matching
 * activity result, calls request again. cancelRequest detaches both presenters.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.presenter.TeacherTrainCourseTestListPresenter
import com.norretra.xzap.mvp.presenter.TeacherTrainCourseTestPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity
import com.norretra.xzap.ui.adapter.SchoolCourseOperationRvApdater
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.widget.LoadingFragment
import kotlinx.android.synthetic.main.fragment_school_course_preview.*

class TeacherTrainCourseOperationFragment : BaseFragment(), ISchoolCourseTestContract.SchoolCourseTestListView, TeacherTrainContract.SchoolCourseQuestionView {

    private val presenter by lazy { TeacherTrainCourseTestPresenter() }
    // Built on first use with activity!!, so it must not be touched before the fragment is
    // attached.
    private val adapter by lazy { SchoolCourseOperationRvApdater(activity!!, ArrayList<SchoolCourseQuestionInfo.SelfTests>()) }

    // Set in initView; if it is still null, request sends a null courseId.
    var myAtivity: TeacherTrainCourseActivity? = null
    var position: Int? = null

    internal val schoolCourseTestListPresenter by lazy { TeacherTrainCourseTestListPresenter() }

    override fun cancelRequest() {
        presenter.detachView()
        schoolCourseTestListPresenter.detachView()
    }

    override fun initView() {
        // Both presenters are attached before request so the response can reach this view.
        presenter.attachView(this)
        schoolCourseTestListPresenter.attachView(this)
        myAtivity = activity as TeacherTrainCourseActivity?
        request()
        adapter.setOnItemChildClickListener(SelfTestClickListener(this))

    }

    override fun request() {
        presenter.getSupportTestCourseChapterList(myAtivity?.courseId)
    }

    override fun initCache() {

    }

    fun refreshData() {

    }

    override fun setLayoutId(): Int = R.layout.fragment_school_course_preview

    var datalist: MutableList<MultiItemEntity> = mutableListOf()

    internal var dataList: MutableList<SchoolCourseQuestionInfo.SelfTests> = mutableListOf()
    // Passed to the test-list dialog with whatever value it holds when showTestList runs; it is
    // empty until assigned.
    internal var selfTestId = ""

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // The dialog gets the chapter whose tests these are (its report card is asked for by it).
    override fun showTestList(data: List<SchoolCourseTestListInfo>) {

        val dialog = SchoolCourseTestDialogFragment()
        dialog.setTestListData(data, selfTestId)
        dialog.show(activity?.supportFragmentManager)
        // Closing the dialog calls request, which reloads the self-test list.
        dialog.setOnDismissListener {
            request()
            dialog.dismiss()
        }
    }

    private var testLoadingFragment: LoadingFragment? = null

    // Dismisses the dialog that hideLoading6 builds; does nothing if none has been built yet.
    override fun showLoading3() {
        testLoadingFragment?.dismiss()
    }

    override fun hideLoading6() {
        // Builds and shows a loading dialog that a touch outside it can close; dismissing it calls
        // request.
        testLoadingFragment = LoadingFragment.newInstance2(activity?.supportFragmentManager).setLayoutId(R.layout.loading_fragmeng_page_2) .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener { request() }
                .reshow()
    }

    override fun showSchoolCourseQuestion(data: SchoolCourseQuestionInfo) {
        dataList = data.selfTest
        // The adapter and layout manager are set only on the first response; later responses only
        // replace the rows.
        if (rv_recyclerview.adapter == null) {
            rv_recyclerview.adapter = adapter
            rv_recyclerview.layoutManager = LinearLayoutManager(activity)
        }
        adapter.replaceData(data.selfTest)

    }

    override fun showToast(errorMsg: String) {
        // Nothing is shown when the fragment is detached, because activity is then null.
        activity?.let {
            it.showToast(errorMsg)
        }
    }

    companion object {
        const val REQUEST_CODE = 0x00000011
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for this fragment's request code, 0x11 (17), together with result code 34;
        // any other result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == 34) {
            request()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
