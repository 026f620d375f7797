/*
 * Declares five view and presenter pairs for teacher training: the training list, a course price,
 * course info, school course chapters and school course questions. Each presenter extends
 * IBasePresenter typed by its own view, so a presenter can only be bound to the view of its pair.
 * Each view exposes one method taking the matching bean.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.bean.TeacherTrainingPriceInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface TeacherTrainContract {
    interface TeacherTrainingListView :IBaseView {
        fun showTeacherTrainingList(trainingListInfo:TeacherTrainingListInfo)
    }

    interface TeacherTrainingListPresenter:IBasePresenter<TeacherTrainingListView>{
        fun getTeacherTrainingList()
    }

    interface TeacherTrainingPriceView :IBaseView {
        fun showTeacherTrainingPrice(trainingPriceInfo:TeacherTrainingPriceInfo)
    }

    interface TeacherTrainingPricePresenter:IBasePresenter<TeacherTrainingPriceView>{
        fun getTeacherTrainingPrice(courseId :String)
    }

    interface TeacherTrainCourseInfoView :IBaseView {
        fun showTeacherTrainCourseInfo(teacherTrainCourseInfo:TeacherTrainCourseInfo)
    }

    /**
     * Unlike the price presenter, this presenter and the two below take a nullable course id.
     */
    interface TeacherTrainCourseInfoPresenter:IBasePresenter<TeacherTrainCourseInfoView>{
        fun getTeacherTrainCourseInfo(courseId :String?)
    }

    interface SchoolCourseChapterView :IBaseView {
        fun showSchoolCourseChapters(schoolCourseChapterInfoList: List<SchoolCourseChapterInfo>)
    }

    interface SchoolCourseChapterPresenter:IBasePresenter<SchoolCourseChapterView>{
        fun getSchoolCourseChapters(courseId :String?)
    }

    interface SchoolCourseQuestionView :IBaseView {
        fun showSchoolCourseQuestion(schoolCourseQuestionInfo:SchoolCourseQuestionInfo)
    }

    /**
     * The presenter method's name refers to a supported test chapter list, while its view receives
     * a SchoolCourseQuestionInfo.
     */
    interface SchoolCourseQuestionPresenter:IBasePresenter<SchoolCourseQuestionView>{
        fun getSupportTestCourseChapterList(courseId :String?)
    }


}
