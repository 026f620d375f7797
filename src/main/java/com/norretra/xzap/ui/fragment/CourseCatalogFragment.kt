/*
 * Shows a course's practice list for the course id read from the arguments, with replies arriving
 * through showCourseNote and showCourseNoteList. showCourseNote keeps the note info and runs
 * NotePracticeAction. showCourseNoteList rebuilds the adapter for the first page and gives it,
 * with page callbacks, to paging. When a practice is saved in PractiseOverviewActivity, paging is
 * reset with a new NotePracticeAction. The presenter is attached in initView and detached in
 * cancelRequest.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.PractiseOverviewActivity
import com.norretra.xzap.ui.adapter.CourseDetailTabPracticeAdapter
import com.norretra.xzap.ui.base.BaseFragment

/**
 * 课程详情的练习页：老师的练习题，以及分页加载的学员练习。
 */
class CourseCatalogFragment : BaseFragment(), CourseContract.CourseDetailNoteView {

    companion object {
        private const val ARG_COURSE_ID = "BUNDLE_KEY_COURSE_ID"

        /**
         * The id goes into the arguments Bundle so initView can read it back after the fragment is
         * re-created, and a null id is stored as null.
         */
        fun newInstance(courseId: String?) = CourseCatalogFragment().apply {
            arguments = Bundle().apply { putString(ARG_COURSE_ID, courseId) }
        }
    }

    internal var courseId: String? = null
    internal var noteId = ""
    internal var adapter: CourseDetailTabPracticeAdapter? = null
    internal val courseNotePresenter by lazy(CoursePresenterFactory)
    internal val paging by lazy(HelpSupplierB)
    /**
     * Starts as an empty object so the list code has something to fill before any note arrives,
     * and showCourseNote replaces it.
     */
    private var noteInfo = CourseNoteInfo()

    override fun setLayoutId() = R.layout.fragment_course_detail_comment_list

    override fun initView() {
        courseId = arguments?.getString(ARG_COURSE_ID)
        courseNotePresenter.attachView(this)
    }

    override fun request() {
        courseNotePresenter.deleteCourseNote(courseId)
    }

    override fun cancelRequest() {
        courseNotePresenter.detachView()
    }

    override fun showCourseNote(info: CourseNoteInfo?) {
        noteInfo = info ?: CourseNoteInfo()
        onNoteSuccess()
    }

    override fun showCourseNoteList(infos: List<CourseNoteInfo.CourseUserPracticeList>?) {
        // 第一页连同练习题重建列表，之后的页由 UpdatePracticeAction 追加
        if (adapter == null || paging.pageNumber == 1) {
            // A null page becomes an empty list, so buildNoteItems always receives a list.
            noteInfo.courseUserPracticeList = infos ?: emptyList()
            adapter = CourseDetailTabPracticeAdapter(requireContext(), courseNotePresenter.buildNoteItems(noteInfo).toMutableList(), noteInfo)
            // The listener holds this noteInfo instance, and each rebuilt adapter gets a new
            // listener.
            adapter!!.setOnItemChildClickListener(CourseNoteClickListener(this, noteInfo))
        }
        // Runs for every page, first or later. The count passed is the number of rows received,
        // with null counted as 0, and UpdatePracticeAction gets those same rows.
        paging.bindRecycler(requireView().findViewById<RecyclerView>(R.id.recyclerView), LinearLayoutManager(activity),
            adapter as BaseQuickAdapter<Any, BaseViewHolder>, infos?.size ?: 0, LoadPageAction(this), UpdatePracticeAction(this, infos))
    }

    override fun onNoteSuccess() {
        NotePracticeAction(this, noteInfo).invoke()
    }

    /** 练习按钮：打开这道练习题 */
    fun openNote(note: CourseNoteInfo) {
        // A note with no coursePractice does nothing.
        val practice = note.coursePractice ?: return
        PractiseOverviewActivity.start(requireActivity(), this, practice.id, practice.title, practice.practiceStatus, practice.lecturerName, courseId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a save coming back from the practice screen resets paging. Other results just go to
        // super.
        if (requestCode == PractiseOverviewActivity.REQUEST_EDIT && resultCode == PractiseOverviewActivity.RESULT_SAVED) {
            paging.resetLoad(NotePracticeAction(this, noteInfo))
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(message: String) {
        activity?.showToast(message)
        // Every error message also reports a failed load to paging, whichever request it came
        // from.
        paging.loadMoreFailed()
    }
}
