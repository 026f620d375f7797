/*
 * Lists a course's chapters with their videos nested under them, and reports the chosen video
 * through callback. initView attaches the presenter, and request asks it for the chapters of the
 * hosting activity's courseId. The presenter answers through showSchoolCourseChapters, which fills
 * the lazily built adapter. cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity
import com.norretra.xzap.ui.base.BaseFragment

/**
 * 师训课程的章节目录：章节下挂视频，点视频交给课程页播放；加载后先把第一个视频交给播放器。
 */
open class TeacherTrainAudioListFragment : BaseFragment(), TeacherTrainContract.SchoolCourseChapterView {

    interface TeacherTrainVideoListener {
        fun onVideoSelected(url: String?, hasAudioPermission: Boolean, article: String?, audioFileId: String?)
        fun onVideoPlay(position: Int, url: String?, article: String?, audioFileId: String?)
    }

    var callback: TeacherTrainVideoListener? = null
    private val presenter by lazy(TeacherTrainChapterPresenterFactory)
    private val adapter by lazy(ChapterAdapterFactory(this))

    override fun setLayoutId() = R.layout.fragment_school_course_preview

    override fun initView() {
        presenter.attachView(this)
    }

    override fun request() {
        // The nullable cast sends a null id when the fragment has no activity, but it throws if
        // the host is a different activity type.
        presenter.getSchoolCourseChapters((activity as TeacherTrainCourseActivity?)?.courseId)
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun showSchoolCourseChapters(chapters: List<SchoolCourseChapterInfo>) {
        val items = mutableListOf<MultiItemEntity>()
        // 视频随章节解锁
        for (chapter in chapters) {
            chapter.supportCourseVideoDto.forEach {
                it.isUnlock = chapter.isUnlock
                chapter.addSubItem(it)
            }
            // Videos are added as sub-items before the chapter goes into the list, so expandAll
            // can show them beneath it.
            items.add(chapter)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerview).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@TeacherTrainAudioListFragment.adapter
        }
        adapter.replaceData(items)
        adapter.expandAll()
        adapter.setChildItemClickListener(VideoItemClickListener(this))
        // Returns here when there is no chapter or the first chapter has no videos, so a video in
        // a later chapter is never picked.
        val first = chapters.firstOrNull()?.supportCourseVideoDto?.firstOrNull() ?: return
        // The first video is passed with audio permission set to true and an empty article.
        callback?.onVideoSelected(first.videoUrl, true, "", first.id.toString())
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(message: String) {
        activity?.showToast(message)
    }
}
