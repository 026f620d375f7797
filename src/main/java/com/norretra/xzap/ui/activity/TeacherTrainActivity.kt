/*
 * Shows the teacher training list in a pull-to-refresh RecyclerView, backed by a presenter that is
 * attached in initView and detached in cancelRequest. Each onResume and each pull clears the rows
 * and asks the presenter for the list again. Results come back through the contract callbacks:
 * showTeacherTrainingList fills the adapter, and the loading callbacks drive the refresh spinner.
 * Tapping an item child opens the detail screen for that entry's id.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.presenter.TeacherTrainListPresenter
import com.norretra.xzap.toast
import com.norretra.xzap.ui.adapter.TeacherTrainListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_teacher_train.*

class TeacherTrainActivity : BaseActivity(), TeacherTrainContract.TeacherTrainingListView {

    // Starts with an empty list; rows only appear once showTeacherTrainingList hands it data.
    private val mAdapter: TeacherTrainListRvAdapter = TeacherTrainListRvAdapter(this, arrayListOf())

    val teacherTrainListPresenter: TeacherTrainListPresenter by lazy { TeacherTrainListPresenter() }
    // Holds the last full response so the click handler can map an adapter position back to an
    // entry id; it is null until the first result arrives.
    var data: TeacherTrainingListInfo? = null

    companion object {
        fun start(mActivity: Activity) {
            val intent = Intent(mActivity, TeacherTrainActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun showTeacherTrainingList(data: TeacherTrainingListInfo) {
        // The response is stored before the adapter is refreshed, so clicks always resolve against
        // the list currently on screen.
        this.data = data
        mAdapter.setNewData(data.teacherTrainingList)
    }

    override fun cancelRequest() {
        teacherTrainListPresenter.detachView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_teacher_train
    }

    override fun request() {

    }

    override fun initView() {
        teacherTrainListPresenter.attachView(this)
        tv_title.text = "师训体系"

        ib_back.setOnClickListener {
            // Reports RESULT_OK in case the caller started this screen for a result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // Pull-to-refresh uses the same clear-and-reload path as onResume.
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
        }

        // The position is looked up in the stored response rather than the adapter, and the detail
        // screen opens only when that entry is non-null.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (data?.teacherTrainingList?.get(position) != null)
                TeacherTrainIntroduceActivity.start(this@TeacherTrainActivity, data?.teacherTrainingList?.get(position)!!.id)
        }
    }

    override fun initData() {

    }

    private fun requestData() {
        // Old rows are cleared first, so stale entries are not shown while the new request runs.
        mAdapter.replaceData(ArrayList())
        teacherTrainListPresenter.getTeacherTrainingList()
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        toast(errorMsg)
    }

    override fun onResume() {
        // Reloads every time the screen returns to the foreground, including the first show after
        // initView, so coming back from the detail screen refreshes the list.
        super.onResume()
        requestData()
    }
}
