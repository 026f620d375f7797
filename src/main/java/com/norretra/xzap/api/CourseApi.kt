/*
 * Groups the course calls: detail, practice, the free, star and excellent home lists, watch-time
 * updates, the video list, paged practice detail, the evaluation list and evaluation submit. C is
 * the import alias for io.reactivex.Observable. Each method fetches the API service, calls one
 * endpoint with its arguments unchanged and in the same order, then composes the shared
 * RxSchedulers transformer. The class keeps no fields, so calls may be made in any order and from
 * any instance.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class CourseApi {

    fun getCourseDetail2(courseId : String?): C<DataResponse<CourseDetailInfo>>{
        //课程详情
        return RetrofitHelper.getApiService().getCourseDetail(courseId)
                .compose(RxSchedulers.ioToMainTransformer())

    }

    /**
     * Returns CourseNoteInfo. Its nested CourseUserPracticeList type is what getPracticeDetail
     * pages through.
     */
    fun getCoursePractice2(courseId : String?): C<DataResponse<CourseNoteInfo>> {
        // 获取课程练习
        return RetrofitHelper.getApiService().getCoursePractice(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * The free, star and excellent list methods share the (period, plateId) signature. They differ
     * only in the endpoint and in which nested GetHomeListInfo type comes back.
     */
    fun getFreeCourseList2(period : String?, plateId: String?): C<DataResponse<List<GetHomeListInfo.FreeCourse>>> {
        //获取免费课程课程列表
        return RetrofitHelper.getApiService().getFreeCourseList(period, plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getStarCourseList2(period : String?, plateId: String?): C<DataResponse<List<GetHomeListInfo.StarCourse>>> {
        //获取明星课程课程列表
        return RetrofitHelper.getApiService().getStarCourseList(period, plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * watchTime must be non-null while courseId may be null. The reply is typed CanSelfTestInfo,
     * so callers read self-test info from this update.
     */
    fun updateCourseWatchTime2(watchTime :String ,courseId: String?): C<DataResponse<CanSelfTestInfo>> {
        //更新某课程观看时间

        return RetrofitHelper.getApiService().updateCourseWatchTime(watchTime,courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * The body is typed CourseAudioListInfo.
     */
    fun getCourseVideoList2(courseId : String?, plateId: String?): C<DataResponse<CourseAudioListInfo>> {
        //获取课程视频列表

        return RetrofitHelper.getApiService().getCourseVideoList(courseId,plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getExcellentCourseList2(period : String?, plateId: String?): C<DataResponse<List<GetHomeListInfo.ExcellentCourse>>> {
        //获取优课课程列表

        return RetrofitHelper.getApiService().getExcellentCourseList(period, plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * Unlike the other paged calls in these files, page and pageSize are nullable Ints, and nulls
     * are forwarded as they are.
     */
    fun getPracticeDetail(courseId : String?,page : Int?, pageSize: Int?):
            C<DataResponse<List<CourseNoteInfo.CourseUserPracticeList>>> {
        //获取课程练习详情

        return RetrofitHelper.getApiService().practiceDetail(courseId,page,pageSize)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * Only page is sent, with no page size, and it is a string.
     */
    fun getCourseCommentList2(courseId: String?, userId: String?, page: String?): C<DataResponse<CourseCommentListInfo>> {
        //获取课程评价列表
        return RetrofitHelper.getApiService().getCourseCommentList(courseId, userId, page)
                .compose(RxSchedulers.ioToMainTransformer())
    }


    /**
     * content, score, star and tag are all strings, passed with no checks or formatting in the
     * order the service method takes them.
     */
    fun commitCourseEvaluate2(courseId: String?, userId: String?, content: String?
                              , score: String?, star: String?, tag: String?): C<DataResponse<PractiseSuccInfo>> {
        //提交课程评价
        return RetrofitHelper.getApiService().commitCourseEvaluate(courseId, userId, content, score, star, tag)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
