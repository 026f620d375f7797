/*
 * Loads pages of teacher-training courses through TeacherCourseApi and flattens each response into
 * one list of multi-type entries. loadTrainCourseList starts the request, and the consumers
 * receive this presenter. buildListItems rebuilds the shared items list on page 1 and extends it
 * on later pages.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.TeacherTrainListContract
import com.norretra.xzap.api.TeacherCourseApi
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainListPresenter : BasePresenter<TeacherTrainListContract.TeacherTrainListView>(), TeacherTrainListContract.ITeacherTrainListPresenter {
    private val model: TeacherCourseApi by lazy { TeacherCourseApi() }


    /**
     * The same list object is returned by every buildListItems call. Page 1 clears and refills it,
     * and later pages append to it.
     */
    var items: MutableList<MultiItemEntity> = mutableListOf()


    override fun loadTrainCourseList(plateId: String, pageNo: String, pageSize: String) {
        // Only the first page, matched as the string "1", calls hideLoading.
        if (pageNo == "1") {
            view?.hideLoading()
        }
        val flow = model.getTeacherCourseList2(
            plateId,
            pageNo,
            pageSize
        )
        val subscribe = flow
            .subscribe(TeacherTrainCourseListConsumer(this), TeacherTrainCourseErrorConsumer(this))
        addSubscription(subscribe)
    }

    override fun buildListItems(pageNo: String, data: TeacherTrainCourseListInfo): List<MultiItemEntity> {
        if (pageNo == "1") {
            // Page 1 starts over. Entries from trainCourseItemType(1) and (2) always come first.
            // Then each non-empty list gets a marker, 3 or 5, followed by its courses. Example: 2
            // user courses and 0 training courses give five entries: 1, 2, 3 and the two courses.
            items.clear()
            data.apply {
                items.add(TeacherTrainCourseListInfo.trainCourseItemType(1))

                items.add(TeacherTrainCourseListInfo.trainCourseItemType(2))

                if (userCourseList.hasElements()) {
                    items.add(TeacherTrainCourseListInfo.trainCourseItemType(3))
                    userCourseList.forEach { items.add(it) }
                }
                if (teacherTrainingCourseList.hasElements()) {
                    items.add(TeacherTrainCourseListInfo.trainCourseItemType(5))
                    teacherTrainingCourseList.forEach { items.add(it) }
                }
            }
        } else {
            // Later pages append only training courses, with no headers, no marker and no user
            // courses.
            data.apply {
                teacherTrainingCourseList.forEach { items.add(it) }
            }
        }
        return items
    }


}
