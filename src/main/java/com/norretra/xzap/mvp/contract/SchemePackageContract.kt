/*
 * Declares four view/presenter pairs for scheme packages: programmes, a courseware list, a
 * courseware detail and courseware images. Each presenter method returns Unit and hands its data
 * to the matching show method.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetCoursewareDetailProtocal
import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.bean.GetProgrammeProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP 方案包接口
 */
interface SchemePackageContract {

    interface ProgrammeView : IBaseView {
        fun showProgrammes(programmes: List<GetProgrammeProtocal>)

        /**
         * A separate text channel from showProgrammes, so the view can display a message without
         * receiving a list.
         */
        fun showProgrammeMessage(message: String)
    }

    interface ProgrammePresenter : IBasePresenter<ProgrammeView> {
        fun getProgramme()
    }

    interface CoursewareListView : IBaseView {
        fun showCoursewareList(coursewares: List<GetCoursewareListProtocal>)
    }

    interface CoursewareListPresenter : IBasePresenter<CoursewareListView> {
        /**
         * id may be null, but pageSize and pageNum may not. Note the order (pageSize, pageNum),
         * which is reversed in loadCoursewareImgs.
         */
        fun getCoursewareList(id: String?, pageSize: String, pageNum: String)
    }

    interface CoursewareDetailView : IBaseView {
        fun showCoursewareDetail(coursewareDetail: GetCoursewareDetailProtocal)
    }

    interface CoursewareDetailPresenter : IBasePresenter<CoursewareDetailView> {
        fun getCoursewareDetail(id: String?)
    }

    interface CoursewareImgsView : IBaseView {
        fun showCoursewareImgs(coursewareImgs: GetCoursewareImgsProtocal)
    }

    interface CoursewareImgsPresenter : IBasePresenter<CoursewareImgsView> {
        /**
         * All three parameters are nullable, and paging comes as (pageNum, pageSize), the opposite
         * of getCoursewareList. Swapped arguments still compile.
         */
        fun loadCoursewareImgs(id: String?, pageNum: String?, pageSize: String?)
    }
}
