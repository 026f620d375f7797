/*
 * Groups nine view/presenter pairs for course screens: audio list, course detail, notes, started,
 * excellent and free course lists, comments, comment submission and practice submission. Fetch and
 * submit methods return Unit, so the views' show and on callbacks are the only declared route for
 * their results. The build methods are the exception: they turn a fetched info object into a flat
 * List<MultiItemEntity> for the com.chad.library multi-type adapter. Paging order varies. The
 * string-based list loaders take (pageSize, pageNum), while loadCourseNotes takes (courseId,
 * pageNum, pageSize) as Ints. Because both paging values share a type in each method, swapping
 * them still compiles.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP课程接口
 */
interface CourseContract {

    /**
     * 音频列表视图接口
     */
    interface AudioListView : IBaseView {
        /**
         * 显示音频列表
         */
        fun showCourseAudioList(info: CourseAudioListInfo)
    }

    /**
     * 音频列表前置器接口
     */
    interface AudioListPresenter : IBasePresenter<AudioListView> {
        /**
         * 获取音频列表
         */
        fun loadAudioList(courseId: String?, userId: String?)

        /**
         * 构造音频列表Section
         */
        fun buildAudioItems(info: CourseAudioListInfo): List<MultiItemEntity>

        /**
         * This method takes the same CourseAudioListInfo as buildAudioItems and returns the same
         * List<MultiItemEntity> type, so the two are interchangeable by signature. The compiler
         * will not catch a call to the wrong one, and a caller must pick by name the list shape
         * its adapter expects.
         */
        fun buildAudioSectionItems(info: CourseAudioListInfo): List<MultiItemEntity>
    }

    /**
     * 首页课程详情视图接口
     */
    interface CourseDetailView : IBaseView {
        /**
         * 显示课程详情
         */
        fun showCourseDetail(info: CourseDetailInfo)
    }

    /**
     * 首页课程详情前置器接口
     */
    interface CourseDetailPresenter : IBasePresenter<CourseDetailView> {
        /**
         * 获取课程详情
         */
        fun getCourseDetail(courseId: String)
    }

    /**
     * 课程备注视图接口
     */
    interface CourseDetailNoteView : IBaseView {
        /**
         * 显示课程备注
         */
        fun showCourseNote(info: CourseNoteInfo?)

        /**
         * 显示课程备注列表
         */
        fun showCourseNoteList(infos: List<CourseNoteInfo.CourseUserPracticeList>?)
        /**
         * onNoteSuccess carries no data, unlike showCourseNote and showCourseNoteList. Those two,
         * like buildNoteItems and buildNoteListItems, accept null, so views and presenters here
         * must treat a missing note object or list as a normal input rather than an error.
         */
        fun onNoteSuccess()
    }

    /**
     * 课程备注前置器接口
     */
    interface CourseDetailNotePresenter : IBasePresenter<CourseDetailNoteView> {
        /**
         * 获取课程备注
         */
        fun loadCourseNotes(courseId: String?, pageNum: Int?, pageSize: Int?)

        /**
         * 构造课程SectionNote
         */
        fun buildNoteItems(info: CourseNoteInfo?): List<MultiItemEntity>

        /**
         * 构造课程SectionNote列表
         */
        fun buildNoteListItems(info: List<CourseNoteInfo.CourseUserPracticeList>?): List<MultiItemEntity>

        /**
         * 删除课程备注
         */
        fun deleteCourseNote(noteId: String?)
    }

    /**
     * 开始课程列表视图接口
     */
    interface StartCourseListView : IBaseView {
        /**
         * 显示开始课程列表
         */
        fun showStartCourses(startCourse: List<GetHomeListInfo.StarCourse>)
    }

    /**
     * 开始课程列表前置器接口
     */
    interface StartCourseListPresenter : IBasePresenter<StartCourseListView> {
        /**
         * 获取开始课程列表
         */
        fun loadStartCourseList(pageSize: String?, pageNum: String?)
    }

    /**
     * 精彩课程列表视图接口
     */
    interface ExcellentCourseListView : IBaseView {
        /**
         * 显示精彩课程列表
         */
        fun showExcellentCourses(excellentCourse: List<GetHomeListInfo.ExcellentCourse>)
    }

    /**
     * 精彩课程列表前置器接口
     */
    interface ExcellentCourseListPresenter : IBasePresenter<ExcellentCourseListView> {
        /**
         * 获取精彩课程列表
         */
        fun getExcellentCourseList(pageSize: String?, pageNum: String?)
    }

    /**
     * 免费课程列表视图接口
     */
    interface FreeCourseListView : IBaseView {
        /**
         * 显示免费课程列表
         */
        fun showFreeCourses(freeCourse: List<GetHomeListInfo.FreeCourse>)
    }

    /**
     * 免费课程列表前置器接口
     */
    interface FreeCourseListPresenter : IBasePresenter<FreeCourseListView> {
        /**
         * 获取免费课列表
         */
        fun getFreeCourseList(pageSize: String?, pageNum: String?)
    }

    /**
     * 评论课程列表视图接口
     */
    interface CommentListView : IBaseView {
        /**
         * 显示评论课程列表
         */
        fun showCommentList(info: CourseCommentListInfo)
    }

    /**
     * 评论课程列表前置器接口
     */
    interface CommentListPresenter : IBasePresenter<CommentListView> {
        /**
         * 获取评论课程列表
         */
        fun loadCommentList(pageSize: String?, pageNum: String?, courseId: String?)

        /**
         * 构造评论课程列表
         */
        fun buildCommentItems(info: CourseCommentListInfo): List<MultiItemEntity>

        /**
         * 构造评论回复列表
         */
        fun buildReplyItems(info: CourseCommentListInfo): List<MultiItemEntity>
    }

    /**
     * 提交评论课程视图接口
     */
    interface CommitCommentView : IBaseView {
        /**
         * 提交评论课程成功回调
         */
        fun onCommitCommentSuccess(result: Any)
    }

    /**
     * 提交评论课程前置器接口
     */
    interface CommitCommentPresenter : IBasePresenter<CommitCommentView> {
        /**
         * 提交评论课程
         */
        fun commitComment(courseId: String?, commentId: String?, comment: String?, userId: String?, parentId: String?, typeId: String?)
    }

    /**
     * 提交练习成功视图接口
     */
    interface PractiseSuccView : IBaseView {
        /**
         * 显示提交练习成功结果
         */
        fun showPractiseSucc(result: PractiseSuccInfo)
    }

    /**
     * 提交练习成功前置器接口
     */
    interface PractiseSuccPresenter : IBasePresenter<PractiseSuccView> {
        /**
         * 提交练习成功
         */
        fun submitPractise(userpractiseId: String?, intgral: String?, courserId: String?, userpractiseCompleteTime: String?, practiseScore: String?, userPraiseScore: String?)
    }
}
