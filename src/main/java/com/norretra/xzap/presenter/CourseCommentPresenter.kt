/*
 * Loads paged course comments through a CourseApi and routes the result to
 * CourseCommentListResponseConsumer or CommentListErrorConsumer. It also flattens a
 * CourseCommentListInfo into typed rows for a multi-type adapter, in either a comment layout or a
 * reply layout.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class CourseCommentPresenter : CourseContract.CommentListPresenter, BasePresenter<CourseContract.CommentListView>() {

    /**
     * The factory is itself a () -> CourseApi, so it serves as the lazy initializer, and the
     * CourseApi is built on the first use of model.
     */
    private val model by lazy(CourseCommentModelFactory.instance)

    /**
     * Each group gets a header and one placeholder per entry: 3 then 4s for selected, 1 then 2s
     * for default. An empty group adds nothing. Example: 2 selected and 3 default give
     * 3,4,4,1,2,2,2.
     */
    override fun buildCommentItems(courseCommentListInfo: CourseCommentListInfo): List<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()
        if (courseCommentListInfo.selected.hasElements()) {
            list.add(CourseCommentListInfo.MultiItemType(3))
            courseCommentListInfo.selected.forEach {
                list.add(CourseCommentListInfo.MultiItemType(4))
            }
        }
        if (courseCommentListInfo.default.hasElements()) {
            list.add(CourseCommentListInfo.MultiItemType(1))
            courseCommentListInfo.default.forEach {
                list.add(CourseCommentListInfo.MultiItemType(2))
            }
        }
        return list
    }

    /**
     * Always opens with a type-5 row, then adds the entries themselves under headers 3 and 1.
     * Example: 1 selected and 0 default give 5, 3, entry.
     */
    override fun buildReplyItems(courseCommentListInfo: CourseCommentListInfo): List<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()
        list.add(CourseCommentListInfo.MultiItemType(5))
        if (courseCommentListInfo.selected.hasElements()) {
            list.add(CourseCommentListInfo.MultiItemType(3))
            courseCommentListInfo.selected.forEach {
                list.add(it)
            }
        }
        if (courseCommentListInfo.default.hasElements()) {
            list.add(CourseCommentListInfo.MultiItemType(1))
            courseCommentListInfo.default.forEach {
                list.add(it)
            }
        }
        return list
    }

    override fun loadCommentList(courseId: String?, page: String?, pageSize: String?) {
        // Only the exact string "1" triggers this call, so a null page or "01" skips it.
        if (page == "1")
            view?.hideLoading()
        val disposable = model.getCourseCommentList2(courseId, page, pageSize)
                .subscribe(CourseCommentListResponseConsumer(this), CommentListErrorConsumer(this))
        addSubscription(disposable)
    }
}
