/*
 * Presenter for the course note screen: it turns CourseNoteInfo into typed list rows and starts
 * note loading and deletion requests through a lazily built CourseModel. Each request is
 * registered with addSubscription, and its result goes to a success or an error consumer that
 * receives this presenter. Row building makes no requests and returns a new list on every call.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class CoursePresenter : BasePresenter<CourseContract.CourseDetailNoteView>(), CourseContract.CourseDetailNotePresenter {

    private val model by lazy(courseModelFactory)

    /**
     * Example: with coursePractice set and three practice entries, for which hasElements is true,
     * the rows are of types 1, 2, 3, 4, 4, 4.
     */
    override fun buildNoteItems(courseNoteInfo: CourseNoteInfo?): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()

        // A null info or a null coursePractice gives an empty list with no header rows.
        if (courseNoteInfo?.coursePractice == null) {
            return items
        }

        items.add(CourseNoteInfo.MultiItemType(type = 1))
        items.add(CourseNoteInfo.MultiItemType(type = 2))
        val practiceList = courseNoteInfo?.courseUserPracticeList
        if (practiceList.hasElements()) {
            items.add(CourseNoteInfo.MultiItemType(type = 3))
            if (practiceList != null) {
                for (module in practiceList) {
                    items.add(CourseNoteInfo.MultiItemType(type = 4))
                }
            }
        }

        return items
    }

    /**
     * One type-4 row per element, with the element itself not added; a null list gives an empty
     * result.
     */
    override fun buildNoteListItems(courseNoteInfoList: List<CourseNoteInfo.CourseUserPracticeList>?): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()

        if (courseNoteInfoList != null) {
            for (module in courseNoteInfoList) {
                items.add(CourseNoteInfo.MultiItemType(type = 4))
            }
        }

        return items
    }

    override fun loadCourseNotes(courseId: String?, page: Int?, rows: Int?) {
        view?.hideLoading()

        addSubscription(model.getPracticeDetail(courseId, page, rows).subscribe(
                CourseNotesSuccessConsumer(this),
                CourseNoteListErrorConsumer(this)
        ))
    }

    override fun deleteCourseNote(practiseId: String?) {
        view?.hideLoading()

        addSubscription(model.getCoursePractice2(practiseId).subscribe(
                CourseNoteConsumer(this),
                CourseNoteErrorConsumer(this)
        ))
    }
}
