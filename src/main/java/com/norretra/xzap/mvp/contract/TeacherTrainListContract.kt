/*
 * Pairs a view that shows a TeacherTrainCourseListInfo with a presenter that loads it by chapter
 * id, type and search text.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface TeacherTrainListContract {
    interface TeacherTrainListView :IBaseView {
        fun showTeacherTrainList(teacherTrainCourseListInfo: TeacherTrainCourseListInfo)
    }

    interface ITeacherTrainListPresenter:IBasePresenter<TeacherTrainListView>{
        fun loadTrainCourseList(chapterId: String,type:String,search: String)
        /**
         * Converts the loaded info into MultiItemEntity rows for the adapter library's multiple
         * item types, taking the type again alongside the info.
         */
        fun buildListItems(type: String, teacherTrainCourseListInfo: TeacherTrainCourseListInfo):List<MultiItemEntity>
    }


}
