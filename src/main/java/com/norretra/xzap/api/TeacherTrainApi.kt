/*
 * Collects the teacher-training calls: the training list, and for each course its info, test
 * questions, report card, test list, prices, section list and the saving of test answers. Every
 * per-course method takes a nullable course id and forwards it unchanged. Each method fetches the
 * API service, calls one endpoint and composes the shared RxSchedulers transformer. No state is
 * held, so any order, such as loading questions before saving answers, is up to the caller.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.bean.TeacherTrainingPriceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class TeacherTrainApi {

    fun getTeacherTrainingList2(): C<DataResponse<TeacherTrainingListInfo>>{
        //教师培训列表

        return RetrofitHelper.getApiService().getTeacherTrainingList()
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getSupportCourseInfo2(courseId : String?): C<DataResponse<TeacherTrainCourseInfo>> {
        //根据课程ID获取课程信息

        return RetrofitHelper.getApiService().getSupportCourseInfo(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * The body is typed SchoolCourseQuestionInfo rather than a list of sections. The section list
     * comes from getSupportCourseChapterList2.
     */
    fun getSupportTestCourseChapterList2(courseId: String?): C<DataResponse<SchoolCourseQuestionInfo>> {
        // 根据课程ID获取测试题
        return RetrofitHelper.getApiService().getSupportTestCourseChapterList(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getTeacherTrainReportCard2(courseId: String?): C<DataResponse<GetReportCard>> {
        // 获取某课程成绩单
        return RetrofitHelper.getApiService().getTeacherTrainReportCard(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * Returns the list of tests for the course, while getSupportTestCourseChapterList2 returns its
     * questions.
     */
    fun getTeacherTrainSupportTestList2(courseId: String?): C<DataResponse<List<SchoolCourseTestListInfo>>> {
        //获取某课程测试列表
        return RetrofitHelper.getApiService().getTeacherTrainSupportTestList(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * A single course id yields one TeacherTrainingPriceInfo, not a list.
     */
    fun getTeacherTrainingPriceList2(courseId: String?): C<DataResponse<TeacherTrainingPriceInfo>> {
        //获取某课程价格
        return RetrofitHelper.getApiService().getTeacherTrainingPriceList(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getSupportCourseChapterList2(courseId: String?): C<DataResponse<List<SchoolCourseChapterInfo>>> {
        //获取某课程小节列表
        return RetrofitHelper.getApiService().getSupportCourseChapterList(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * answers is one nullable string, so the caller must combine several answers into it. The
     * reply is a list of SupportTestAnswerLists.
     */
    fun saveTeacherTrainSupportTest2(courseId: String?, answers: String?): C<DataResponse<List<SupportTestAnswerLists>>> {
        //保存测试题的答题情况
        return RetrofitHelper.getApiService().saveTeacherTrainSupportTest(courseId,answers)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
