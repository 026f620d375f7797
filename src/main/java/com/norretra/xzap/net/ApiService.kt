/*
 * Declares the server endpoints the app calls, as a Retrofit interface whose methods Retrofit
 * turns into HTTP requests at run time. Every method returns an RxJava 2 Observable. With
 * Retrofit's RxJava 2 call adapter, a request goes out only when the Observable is subscribed, and
 * each new subscription sends it again. Most methods are form-encoded POSTs whose @Field arguments
 * become body fields, and the reply is converted into DataResponse around the bean type in the
 * signature. The two GET methods instead return the raw ResponseBody for the caller to read and
 * close.
 */
package com.norretra.xzap.net

import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.bean.CommissionAndBankInfo
import com.norretra.xzap.bean.CompanyInfo
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.bean.DaliyPictureProtocal
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.bean.FinalPracticeDetailInfo
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.bean.GetAnswerInfo
import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.bean.GetAreaListInfo
import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.bean.GetCoursewareDetailProtocal
import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.bean.GetGoodsListBean
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.bean.GetProgrammeProtocal
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.bean.GetReviewPractice
import com.norretra.xzap.bean.GetScoreInfo
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.bean.GetStatusInfo
import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.bean.GoodsDetailBean
import com.norretra.xzap.bean.GoodsListByTypeBean
import com.norretra.xzap.bean.GoodsOrderBean
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.bean.JoinClassInfo
import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.bean.MyOrderDetailBean
import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.bean.PosterDetailInfo
import com.norretra.xzap.bean.PracticeReviewInfo
import com.norretra.xzap.bean.PractiseSaveDataInfo
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.bean.PromoteBankListInfo
import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.bean.RegiestResponse
import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.bean.ScoreMallExchangeSuccBean
import com.norretra.xzap.bean.ShareInfo
import com.norretra.xzap.bean.SignStateInfo
import com.norretra.xzap.bean.SubmitPractiseSuccInfo
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.bean.SureClassInfo
import com.norretra.xzap.bean.SvaeDaliyPictureProtocal
import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.bean.TeacherTrainingPriceInfo
import com.norretra.xzap.bean.UnReadMsgNumProtocal
import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.bean.getBuyScoreRuleInfo

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation through Retrofit.create. Unless eager validation is on, each
 * method's annotations are parsed on its first call, so a bad combination throws then rather than
 * at startup. Paths resolve against the base URL. A relative path such as qy/user/x.do is appended
 * to the base URL's path, while one starting with a slash replaces that path. With a base path of
 * /api/, the first gives /api/qy/user/x.do and the second gives /qy/user/x.do.
 */
interface ApiService {


    @FormUrlEncoded
    @POST("qy/user/userLoginByPwd.do")
    fun login(@Field("tel") tel: String?, @Field("password") password: String?, @Field("uuid") uuid: String?
              , @Field("loginType") loginType: String?): Observable<DataResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("qy/aliyun/sendSms.do")
    fun snedSms(@Field("tel") tel: String?, @Field("type") type: String?, @Field("token") token: String?
                , @Field("unionid") unionid: String?): Observable<DataResponse<EmpResponse>>


    @GET("front/listUsers")
    fun getChatList(@Query("roomId") roomId: String, @Query("page") page: String, @Query("len") len: String): Observable<ResponseBody>

    @POST("sale/promotion.do")
    fun getQRCode(): Observable<DataResponse<PromoteCodeInfo>>

    @POST("sale/saleIndex.do")
    fun getSaleHome(): Observable<DataResponse<SaleHomeInfo?>>

    /**
     * A question mark on the type argument marks a payload the caller must null-check. Generic
     * type arguments are erased, so Kotlin never checks at run time that a non-null argument such
     * as PromoteCodeInfo above really arrived non-null.
     */
    @POST("aliyun/getSecurityToken.do")
    fun getSecurity(): Observable<DataResponse<getAliYunSecuityInfo?>>

    /**
     * All four values go as strings, so the caller formats the month and the page numbers as text
     * before calling. Any of them may be null and is then simply absent from the form.
     */
    @FormUrlEncoded
    @POST("sale/myCommission.do")
    fun getMyCommission(@Field("commissionType") commissionType: String?, @Field("month") month: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<MyCommissionInfo?>>

    /**
     * organization is typed Any?, so whatever object is passed goes through Retrofit's default
     * string conversion, which is toString. An Int 12 is sent as "12".
     */
    @FormUrlEncoded
    @POST("qy/user/editUserInfo.do")
    fun editUserInfo(@Field("nickname") nickname: String?, @Field("tel") tel: String?, @Field("sex") sex: String?, @Field("organization") organization: Any?, @Field("address") address: String?, @Field("headimgurl") headimgurl: String?): Observable<DataResponse<EmpResponse?>>

    /**
     * This call and getPromotePersonTop fill the same PromoteTopInfo bean from two different
     * paths, so a change to that bean affects the parsing of both replies.
     */
    @POST("saleUser/commissionRanking.do")
    fun getPromoteTop(): Observable<DataResponse<PromoteTopInfo?>>

    @POST("sale/promotionRank.do")
    fun getPromotePersonTop(): Observable<DataResponse<PromoteTopInfo?>>

    /**
     * Of the twelve form fields, only plateId is non-null. Every other value can be dropped by
     * passing null, but a plateId must always be supplied.
     */
    @FormUrlEncoded
    @POST("supportEnterprise/saveEnterprise.do")
    fun upDateCompanyInfo(@Field("id") id: String?, @Field("enterpriseName") enterpriseName: String?, @Field("category") category: String?, @Field("schoolSize") schoolSize: String?, @Field("provinceAndCity") provinceAndCity: String?, @Field("address") address: String?, @Field("introduce") introduce: String?, @Field("userId") userId: String?, @Field("userName") userName: String?, @Field("workYearCode") workYearCode: String?, @Field("workPostCode") workPostCode: String?, @Field("plateId") plateId: String): Observable<DataResponse<EmpResponse?>>

    /**
     * plateId is the key shared by the enterprise, employee and teacher-training calls. It is a
     * non-null String in most of them; getTeacherTrainingPriceList and getSchoolPlatePayInfo
     * accept null.
     */
    @FormUrlEncoded
    @POST("supportEnterprise/getEnterpriseInformation.do")
    fun getCompanyInfo(@Field("plateId") plateId: String): Observable<DataResponse<CompanyInfo?>>

    /**
     * All five arguments are non-null Strings, including isAdmin, so the caller chooses the
     * literal text the server receives for that flag.
     */
    @FormUrlEncoded
    @POST("supportEmployee/saveSupportEmployee.do")
    fun addEmployee(@Field("tel") tel: String, @Field("userName") userName: String, @Field("orderId") orderId: String, @Field("isAdmin") isAdmin: String, @Field("plateId") plateId: String): Observable<DataResponse<EmpResponse?>>

    @FormUrlEncoded
    @POST("supportEmployee/getSupportEmployee.do")
    fun getBindEmployee(@Field("plateId") plateId: String): Observable<DataResponse<EmployeeListInfo>>

    @FormUrlEncoded
    @POST("supportEmployee/getMyInformation.do")
    fun GetMyinfoInTearcher(@Field("plateId") plateId: String): Observable<DataResponse<MyInfoInTeacherInfo?>>

    /**
     * Here the list as a whole may be null but its elements are typed non-null. Calls such as
     * getSupportTestList also mark each element nullable.
     */
    @POST("qy/score/getScoreRank.do")
    fun getRaking(): Observable<DataResponse<List<GetIntegralRakingInfo>?>>

    @FormUrlEncoded
    @POST("supportEmployee/getSelectTime.do")
    fun getAddEmployeeTime(@Field("plateId") plateId: String): Observable<DataResponse<List<EmployeeSelectTimeInfo>?>>

    @FormUrlEncoded
    @POST("supportEmployee/deletSupportEmployee.do")
    fun deleteEmployee(@Field("id") id: String, @Field("plateId") plateId: String): Observable<DataResponse<EmpResponse?>>

    /**
     * This call and the two after it share the rewriteSupport path family and key on courseId.
     * getCourseOperation also sends classId, which is omitted when null.
     */
    @FormUrlEncoded
    @POST("rewriteSupportCoursePreview/getSupportCoursePreviewList.do")
    fun getCoursePreview(@Field("courseId") courseId: String?): Observable<DataResponse<SchoolCoursePreview?>>

    @FormUrlEncoded
    @POST("rewriteSupportCourseChapter/getSupportCourseChapterList.do")
    fun getCourseChapter(@Field("courseId") courseId: String?): Observable<DataResponse<List<SchoolCourseChapterInfo>?>>

    @FormUrlEncoded
    @POST("rewriteSupportTest/getSupportTestCourseChapterList.do")
    fun getCourseOperation(@Field("courseId") courseId: String?, @Field("classId") classId: String?): Observable<DataResponse<SchoolCourseQuestionInfo?>>

    @POST("new/support/collegeIntroduction.do")
    fun getCollegeIntroduce(): Observable<DataResponse<SchoolIntroduceInfo?>>

    @POST("new/support/collegeHome.do")
    fun getCollegeHomeCourse(): Observable<DataResponse<HomeSchoolCourseInfo>>

    @POST("new/support/gearCourses.do")
    fun getGearCourses(): Observable<DataResponse<GearListInfo>>

    /**
     * The same testId and answerId keys are posted by saveTeacherTrainSupportTest, but to a
     * different path family. That call types its result list and elements as non-null, while this
     * one marks both nullable.
     */
    @FormUrlEncoded
    @POST("rewriteSupportTest/saveSupportTest.do")
    fun saveSupportTest(@Field("testId") testId: String?, @Field("answerId") answerId: String?): Observable<DataResponse<List<SupportTestAnswerLists?>?>>

    /**
     * GetReportCard is returned by three calls. This one and getTeacherTrainReportCard look it up
     * by chapterId, while reportCard looks it up by courseId on a slash-prefixed path.
     */
    @FormUrlEncoded
    @POST("supportTest/reportCard.do")
    fun getSchoolTestReportCard(@Field("chapterId") chapterId: String?): Observable<DataResponse<GetReportCard?>>

    /**
     * The result uses the same SchoolCourseQuestionInfo bean as getCourseOperation, here without
     * nullability and keyed by courseId only.
     */
    @FormUrlEncoded
    @POST("teacheresInstructions/getSupportTestCourseChapterList.do")
    fun getSupportTestCourseChapterList(@Field("courseId") courseId: String?): Observable<DataResponse<SchoolCourseQuestionInfo>>

    @FormUrlEncoded
    @POST("supportCourseOperation/saveSupportUserOperation.do")
    fun commitFinalPractice(@Field("courseId") courseId: String?, @Field("operationId") operationId: String?, @Field("operationContent") operationContent: String?, @Field("imgUrls") ImgUrls: Array<String>?): Observable<DataResponse<EmpResponse>>

    @FormUrlEncoded
    @POST("supportTest/getSupportTestList.do")
    fun getSupportTestList(@Field("chapterId") chapterId: String?): Observable<DataResponse<List<SchoolCourseTestListInfo?>?>>

    @FormUrlEncoded
    @POST("supportCourseOperation/getSupportCourseOperation.do")
    fun getSupportCourseOperation(@Field("courseId") courseId: String?): Observable<DataResponse<FinalPracticeDetailInfo?>>

    /**
     * Paged call with five nullable keys. btnStatus travels as plain text, so its value comes
     * entirely from the caller.
     */
    @FormUrlEncoded
    @POST("supportCourseOperation/getSupportUserOperation.do")
    fun getFinalPracticeMine(@Field("operationId") operationId: String?, @Field("btnStatus") btnStatus: String?, @Field("courseId") courseId: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<FinalPracticeAnswerListInfo?>>

    /**
     * Sends objectId and objectType to score/consumeScore.do and returns CreatOrderByScoreInfo?.
     */
    @FormUrlEncoded
    @POST("score/consumeScore.do")
    fun createOrderByScore(@Field("objectId") objectId: String?, @Field("objectType") objectType: String?): Observable<DataResponse<CreatOrderByScoreInfo?>>

    @GET
    @Streaming
    fun appUpdate(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * A POST that carries its one value as a URL query parameter instead of a form field. A null
     * list omits the parameter, and the body stays empty.
     */
    @POST("content/getIconUnRead.do")
    fun getIconUnRead(@Query("list") list: String?): Observable<DataResponse<List<GetIconUnReadBean>>>

    @POST("teacherTraining/teacherTrainingList.do")
    fun getTeacherTrainingList(): Observable<DataResponse<TeacherTrainingListInfo>>

    @FormUrlEncoded
    @POST("teacherTraining/getTeacherTrainingDetail.do")
    fun getTeacherTrainDetail(@Field("plateId") plateId: String): Observable<DataResponse<TeacherTrainDetailInfo?>>

    /**
     * The same SchoolCourseChapterInfo element type as getCourseChapter, but from the
     * teacheresInstructions path and with elements marked nullable.
     */
    @FormUrlEncoded
    @POST("teacheresInstructions/getSupportCourseChapterList.do")
    fun getSupportCourseChapterList(@Field("courseId") courseId: String?): Observable<DataResponse<List<SchoolCourseChapterInfo?>?>>

    @FormUrlEncoded
    @POST("teacherTraining/priceList.do")
    fun getTeacherTrainingPriceList(@Field("plateId") plateId: String?): Observable<DataResponse<TeacherTrainingPriceInfo>>

    /**
     * plateId is required while the page values are optional; a null pageNo or pageSize is just
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("teacherTraining/courseList.do")
    fun getTeacherCourseList(@Field("plateId") plateId: String, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<TeacherTrainCourseListInfo?>>

    @FormUrlEncoded
    @POST("teacheresInstructions/getSupportCourseInfo.do")
    fun getSupportCourseInfo(@Field("courseId") courseId: String?): Observable<DataResponse<TeacherTrainCourseInfo?>>

    @FormUrlEncoded
    @POST("teacheresInstructions/saveSupportTest.do")
    fun saveTeacherTrainSupportTest(@Field("testId") testId: String?, @Field("answerId") answerId: String?): Observable<DataResponse<List<SupportTestAnswerLists>>>

    @FormUrlEncoded
    @POST("teacheresInstructions/getSupportTestList.do")
    fun getTeacherTrainSupportTestList(@Field("chapterId") chapterId: String?): Observable<DataResponse<List<SchoolCourseTestListInfo?>?>>

    @FormUrlEncoded
    @POST("teacheresInstructions/reportCard.do")
    fun getTeacherTrainReportCard(@Field("chapterId") chapterId: String?): Observable<DataResponse<GetReportCard?>>

    @POST("teacherTraining/learnRank.do")
    fun getLearnRank(): Observable<DataResponse<GetLearnRankInfo?>>

    /**
     * isRight and timeOut are Int? and are converted with toString, so 1 is sent as "1". The
     * leading slash roots this path at the host, not under the base URL's path.
     */
    @FormUrlEncoded
    @POST("/qy/selftest/setAnswer.do")
    fun setAnswer(@Field("courseId") courseId: String?, @Field("testId") testId: String?, @Field("answerId") answerId: String?, @Field("isRight") isRight: Int?, @Field("timeOut") timeOut: Int?): Observable<DataResponse<List<GetAnswerInfo?>?>>

    @FormUrlEncoded
    @POST("/qy/selftest/reportCard.do")
    fun reportCard(@Field("courseId") courseId: String?): Observable<DataResponse<GetReportCard?>>

    /**
     * This path is relative while getReviewPractice uses /qy/practices/..., so the two resolve
     * under different prefixes whenever the base URL has a path.
     */
    @FormUrlEncoded
    @POST("practices/getAppointReviewPractice.do")
    fun getOneReviewPractice(@Field("userPracticeId") userPracticeId: String?): Observable<DataResponse<GetReviewPractice?>>

    @POST("/qy/practices/getReviewPractice.do")
    fun getReviewPractice(): Observable<DataResponse<List<PracticeReviewInfo>>>

    @FormUrlEncoded
    @POST("/qy/practices/getCoursePractice.do")
    fun getCoursePractice(@Field("courseId") courseId: String?): Observable<DataResponse<CourseNoteInfo?>>

    /**
     * The Kotlin parameter submit_state is sent under the key submitState. Callers pass arguments
     * by position: practiceId, state, title, content.
     */
    @FormUrlEncoded
    @POST("/qy/practices/saveCourseUserPractice.do")
    fun saveCourseUserPractice(@Field("practiceId") practiceId: String?, @Field("submitState") submit_state: String?, @Field("title") title: String?, @Field("content") content: String?): Observable<DataResponse<SubmitPractiseSuccInfo?>>

    @FormUrlEncoded
    @POST("/qy/practices/getPracticeOverview.do")
    fun getPracticeOverview(@Field("courseId") courseId: String?): Observable<DataResponse<PractiseSaveDataInfo?>>

    /**
     * id is the only required value. The address parts are nullable and are omitted when null.
     */
    @FormUrlEncoded
    @POST("userAddress/saveUserAddress.do")
    fun upShippingAddress(@Field("id") id: String, @Field("userName") userName: String?, @Field("tel") tel: String?, @Field("areaName") areaName: String?, @Field("streetName") streetName: String?): Observable<DataResponse<EmpResponse?>>

    /**
     * Posts courseId and courseType and returns CourseAudioListInfo? from
     * /qy/course/getCourseVideoList.do.
     */
    @FormUrlEncoded
    @POST("/qy/course/getCourseVideoList.do")
    fun getCourseVideoList(@Field("courseId") courseId: String?, @Field("courseType") courseType: String?): Observable<DataResponse<CourseAudioListInfo?>>

    @POST("index/userStartAppLog.do")
    fun getUserStartApp(): Observable<DataResponse<EmpResponse?>>

    /**
     * The payload is typed Any?, so no fields can be read without a cast. The same holds for
     * getCollectOrCancel, savePraise and submitComment.
     */
    @FormUrlEncoded
    @POST("version/feedback.do")
    fun upFeedBack(@Field("feedback_type") feedback_type: String?, @Field("content") content: String?): Observable<DataResponse<Any?>>

    @POST("content/getProgramme.do")
    fun getProgramme(): Observable<DataResponse<List<GetProgrammeProtocal>>>

    @FormUrlEncoded
    @POST("/qy/package/getCourseWareList.do")
    fun getCoursewareList(@Field("channelId") channelId: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetCoursewareListProtocal>>>

    @FormUrlEncoded
    @POST("/qy/index/getAdviceFromOthers.do")
    fun getAdviceFromOthers(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<AdviceFromOthersInfo>>>

    @FormUrlEncoded
    @POST("qy/user/getUserOrderDetailInfo.do")
    fun getUserOrderInfo(@Field("payType") payType: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<OrderInfo>>>

    /**
     * Elements reuse the nested type GetHomeListInfo.StarCourse from the home-page bean, as
     * getFreeCourseList and getExcellentCourseList do with their own nested types.
     */
    @FormUrlEncoded
    @POST("/qy/index/starCourseList.do")
    fun getStarCourseList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetHomeListInfo.StarCourse>?>>

    @FormUrlEncoded
    @POST("course/collectOrCancel.do")
    fun getCollectOrCancel(@Field("type") type: String?, @Field("id") id: String?, @Field("operate") operate: String?): Observable<DataResponse<Any?>>

    @FormUrlEncoded
    @POST("/qy/course/getCourseCommentList.do")
    fun getCourseCommentList(@Field("courseId") courseId: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<CourseCommentListInfo?>>

    @FormUrlEncoded
    @POST("/qy/course/getCourseDetail.do")
    fun getCourseDetail(@Field("courseId") courseId: String?): Observable<DataResponse<CourseDetailInfo?>>

    /**
     * watchTime is a String here, whereas upUserLearnRecord takes it as Long?, which Retrofit
     * converts with toString, so 90L is sent as "90".
     */
    @FormUrlEncoded
    @POST("/qy/course/saveUserLearn.do")
    fun updateCourseWatchTime(@Field("watchTime") watchTime: String?, @Field("courseId") courseId: String?): Observable<DataResponse<CanSelfTestInfo?>>

    @FormUrlEncoded
    @POST("supportLearn/saveUserSupportLearn.do")
    fun upUserLearnRecord(@Field("courseId") courseId: String?, @Field("videoId") videoId: String?, @Field("watchTime") watchTime: Long?): Observable<DataResponse<EmpResponse?>>

    /**
     * This path starts with a slash but has no qy segment, so it resolves at the host root.
     * pageIndex and pageSize are Int? values converted to text.
     */
    @FormUrlEncoded
    @POST("/practices/practiceDetail.do")
    fun practiceDetail(@Field("practiceId") practiceId: String?, @Field("pageIndex") pageIndex: Int?, @Field("pageSize") pageSize: Int?): Observable<DataResponse<List<CourseNoteInfo.CourseUserPracticeList?>?>>

    /**
     * This call posts content_id and email to the attachment path. upSendEmail posts objectId,
     * type and email to sendMail/sendEmail.do instead.
     */
    @FormUrlEncoded
    @POST("/content/attachment/sendEmail.do")
    fun sendEmail(@Field("content_id") contentId: String?, @Field("email") email: String?): Observable<DataResponse<EmpResponse?>>

    @FormUrlEncoded
    @POST("course/getCommentListInfo.do")
    fun getCommentList(@Field("id") id: String?, @Field("pageIndex") pageIndex: String?, @Field("pageSize") pageSize: String?, @Field("type") type: String?): Observable<DataResponse<EssCommentInfo?>>

    /**
     * The form carries courseId, audioId and videoId. Any id passed as null is dropped from the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/qy/course/userLearningRecord.do")
    fun userLearnRecord(@Field("courseId") courseId: String?, @Field("audioId") audioId: String?, @Field("videoId") videoId: String?): Observable<DataResponse<EmpResponse?>>

    @POST("/qy/index/getBannerListInfo.do")
    fun getBannerList(): Observable<DataResponse<List<GetBannerListInfo?>?>>

    @FormUrlEncoded
    @POST("/qy/content/share.do")
    fun share(@Field("id") id: String?, @Field("type") type: String?): Observable<DataResponse<ShareInfo?>>

    @POST("/qy/index/getIndexInfo.do")
    fun getIndexInfo(): Observable<DataResponse<GetHomeListInfo?>>

    /**
     * Unlike most paged calls, pageNo and pageSize are Int? here. The result is a list of
     * DailyBroadcastInfo with nullable elements.
     */
    @FormUrlEncoded
    @POST("/qy/content/getAudioDetail.do")
    fun getAudioDetail(@Field("contentId") contentId: String?, @Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?): Observable<DataResponse<List<DailyBroadcastInfo?>?>>

    /**
     * getAudioList is overloaded. This one-argument form posts to the slash-rooted
     * teacheresInstructions path, while the three-argument form below posts to
     * /qy/course/getCourseAudioList.do. Kotlin picks the endpoint by argument count, and both
     * return GetAudioListInfo.
     */
    @FormUrlEncoded
    @POST("/teacheresInstructions/getSupportCourseAudioList.do")
    fun getAudioList(@Field("courseId") courseId: String?): Observable<DataResponse<GetAudioListInfo>>

    @FormUrlEncoded
    @POST("/qy/course/getCourseAudioList.do")
    fun getAudioList(@Field("courseId") courseId: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<GetAudioListInfo>>

    @POST("exchange/exchangeCode.do")
    @FormUrlEncoded
    fun ActivateCode(@Field("code") code: String): Observable<DataResponse<EmpResponse?>>

    /**
     * Both type and plateId are non-null, so both keys are always present in the form.
     */
    @FormUrlEncoded
    @POST("codetable/getCodetableVal.do")
    fun getContent(@Field("type") type: String, @Field("plateId") plateId: String): Observable<DataResponse<List<GetCodeTableInfo>>>

    /**
     * All six values are nullable. For a top-level comment, parentCommentId can be passed as null
     * and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("/qy/comments/saveComment.do")
    fun commitCourseEvaluate(@Field("type") type: String?, @Field("objectId") objectId: String?, @Field("parentCommentId") parentCommentId: String?, @Field("score") score: String?, @Field("content") content: String?, @Field("isComment") isComment: String?): Observable<DataResponse<PractiseSuccInfo?>>

    /**
     * This path starts at user/ rather than qy/user/ like the password login, so both resolve
     * relative to the base URL but under different prefixes.
     */
    @FormUrlEncoded
    @POST("user/userLoginByCode.do")
    fun codeLogin(@Field("tel") tel: String?, @Field("identifyCode") identifyCode: String?, @Field("uuid") uuid: String?, @Field("loginType") loginType: String?): Observable<DataResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("qy/user/getCollectListInfo.do")
    fun getCollectList(@Field("collectType") collectType: String?, @Field("pageNo") pageNo: String?, @Field("pageSzie") pageSzie: String?): Observable<DataResponse<List<CollectListInfos.DataBean?>?>>

    /**
     * The payload type is a plain String, not a bean, as it is for praise.
     */
    @FormUrlEncoded
    @POST("user/deleteMutiCollect.do")
    fun getDelteList(@Field("id") id: String?): Observable<DataResponse<String>>

    /**
     * praise posts id, type and operate to course/praise.do. savePraise posts type, objectId and
     * praiseStatus to /qy/praises/praise.do, so the two take different keys.
     */
    @FormUrlEncoded
    @POST("course/praise.do")
    fun praise(@Field("id") id: String?, @Field("type") type: String?, @Field("operate") operate: String?): Observable<DataResponse<String>>

    @FormUrlEncoded
    @POST("message/messageInfo.do")
    fun markMsg(@Field("message_id") message_id: String?): Observable<DataResponse<EmpResponse?>>

    @FormUrlEncoded
    @POST("message/getMessageList.do")
    fun getMsgList(@Field("message_type") message_type: String?, @Field("pageIndex") pageIndex: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<PrivateListProtocal.DataBean>>>

    /**
     * Takes no arguments and returns EmpResponse? from message/updateAllMsgIsRead.do.
     */
    @POST("message/updateAllMsgIsRead.do")
    fun MarkAllMsgRead(): Observable<DataResponse<EmpResponse?>>

    @POST("message/unReadMessageNum.do")
    fun getUnReadMsgNum(): Observable<DataResponse<UnReadMsgNumProtocal?>>

    @FormUrlEncoded
    @POST("qy/user/userLoginForWX.do")
    fun onWXLogin(@Field("unionid") unionid: String?, @Field("uuid") uuid: String?): Observable<DataResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("qy/user/quickLogon.do")
    fun onQuickLogin(@Field("tel") tel: String?, @Field("identifyCode") identifyCode: String?): Observable<DataResponse<LoginResponse>>

    /**
     * The arguments come pageSize first and pageNo second, the reverse of most paged calls here.
     * Swapping them at a call site sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("qy/user/getMyStudyList.do")
    fun studyList(@Field("pageSize") pageSize: String?, @Field("pageNo") pageNo: String?): Observable<DataResponse<List<MyStudyInfo?>?>>

    /**
     * Both tel and code are non-null Strings, and the reply is parsed as a LoginResponse rather
     * than a plain status.
     */
    @FormUrlEncoded
    @POST("qy/user/changeTel.do")
    fun changeTel(@Field("tel") tel: String, @Field("code") code: String): Observable<DataResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("grades/canEnterClass.do")
    fun sureClass(@Field("areaCode") areaCode: String?): Observable<DataResponse<SureClassInfo?>>

    @POST("grades/isJoinClass.do")
    fun isJoinClass(): Observable<DataResponse<JoinClassInfo?>>

    @FormUrlEncoded
    @POST("support/superVipJoinClass.do")
    fun joinClass(@Field("period") period: String?, @Field("plateId") plateId: String): Observable<DataResponse<EmpResponse?>>

    @POST("/vip/getUserVipInfo.do")
    fun getVipUserInfo(): Observable<DataResponse<JoinVipInfo?>>

    @POST("grades/getAreaList.do")
    fun getAreaList(): Observable<DataResponse<List<GetAreaListInfo>>>

    /**
     * The reply is typed LoginResponse?, unlike the login calls, so callers must handle a null
     * payload.
     */
    @FormUrlEncoded
    @POST("qy/user/findPwd.do")
    fun findPwd(@Field("tel") tel: String?, @Field("newPwd") newPwd: String?, @Field("identifyCode") identifyCode: String?): Observable<DataResponse<LoginResponse?>>

    /**
     * The goods type and the paging values are all optional Strings.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsListByType.do")
    fun getGoodsListByType(@Field("type") type: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<GoodsListByTypeBean?>>

    @POST("goods/getGoodsList.do")
    fun getGoodsList(): Observable<DataResponse<GetGoodsListBean?>>

    @FormUrlEncoded
    @POST("goods/getGoodsById.do")
    fun getGoodsDetail(@Field("id") id: String?): Observable<DataResponse<GoodsDetailBean?>>

    /**
     * Sends goodsId and returns ScoreMallExchangeSuccBean?, the bean specific to this exchange.
     */
    @FormUrlEncoded
    @POST("goods/exchange.do")
    fun getGoodsExchange(@Field("goodsId") goodsId: String?): Observable<DataResponse<ScoreMallExchangeSuccBean?>>

    @POST("saleBank/getBankList.do")
    fun getPromoteBankList(): Observable<DataResponse<List<PromoteBankListInfo>>>

    @POST("saleBank/getSaleBankList.do")
    fun getPromoteSaleBankList(): Observable<DataResponse<List<PromoteBindBankListInfo>>>

    /**
     * productType and customerType are non-null Ints converted to text, while the paging values
     * stay nullable Strings.
     */
    @FormUrlEncoded
    @POST("sale/customerFollowUp.do")
    fun getPromoteCustomerFollowUp(@Field("productType") productType: Int, @Field("customerType") customerType: Int, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<PromoteCustomerFollowUpListInfo>?>>

    /**
     * Both paging values are non-null here, so the caller must always supply them.
     */
    @FormUrlEncoded
    @POST("saleApply/getSaleApplyList.do")
    fun getSaleApplyList(@Field("pageNo") pageNo: String, @Field("pageSize") pageSize: String): Observable<DataResponse<List<ApplyWithdrawalListInfo>>>

    @POST("daypic/getDailyPicture.do")
    fun getDayPicture(): Observable<DataResponse<DaliyPictureProtocal?>>

    /**
     * The four fields are nullable, and the reply is the SvaeDaliyPictureProtocal bean, a
     * different type from the one getDayPicture returns.
     */
    @FormUrlEncoded
    @POST("daypic/saveDailyPicture.do")
    fun saveDayPicture(@Field("id") id: String?, @Field("organization") organization: String?, @Field("nickname") nickname: String?, @Field("content") content: String?): Observable<DataResponse<SvaeDaliyPictureProtocal?>>

    /**
     * getPosterList is overloaded. This three-argument form reads poster/getPosterList.do, while
     * the no-argument form further down reads qy/invite/userInvitePoster.do and returns
     * RecommendFriend items.
     */
    @FormUrlEncoded
    @POST("poster/getPosterList.do")
    fun getPosterList(@Field("userClickTime") userClickTime: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetPosterListInfo>>>

    /**
     * Keys follow the annotations, not the Kotlin names. The second argument, called productId, is
     * sent as product_type; moneyId is sent as fill_money; payType is sent as body.
     */
    @FormUrlEncoded
    @POST("wallet/createOrder.do")
    fun createOrder(@Field("product_id") product_id: String?, @Field("product_type") productId: String?, @Field("fill_money") moneyId: String?, @Field("body") payType: String?): Observable<DataResponse<WXorderInfos?>>

    /**
     * Argument order differs from createOrder: here body comes third and fill_money fourth, so
     * calls cannot be switched between the two by renaming alone.
     */
    @FormUrlEncoded
    @POST("/qy/account/createOrderOfProduct.do")
    fun createAccountOrder(@Field("product_id") productId: String?, @Field("product_type") productType: String?, @Field("body") payType: String?, @Field("fill_money") moneyId: String?): Observable<DataResponse<CreatOrderByAccountInfo?>>

    /**
     * The Kotlin parameter plate is posted under the key plateId, next to period.
     */
    @FormUrlEncoded
    @POST("new/support/platePayPage.do")
    fun getSchoolPlatePayInfo(@Field("plateId") plate: String?, @Field("period") period: String?): Observable<DataResponse<SchoolPayInfo?>>

    @FormUrlEncoded
    @POST("new/support/plateCourseDetail.do")
    fun getPlateCourseDetail(@Field("courseId") courseId: String?): Observable<DataResponse<SchoolCourseIntroduceInfo?>>

    @POST("new/support/supperVipPayPage.do")
    fun getSchoolVipPayInfo(): Observable<DataResponse<SchoolPayInfo?>>

    /**
     * productName is sent under the key body and price as text. All five values are nullable and
     * are left out when null.
     */
    @FormUrlEncoded
    @POST("new/support/order/purchaseForBalance.do")
    fun schoolPayByBalance(@Field("body") productName: String?, @Field("price") price: String?, @Field("productType") productType: String?, @Field("productId") productId: String?, @Field("period") period: String?): Observable<DataResponse<EmpResponse?>>

    /**
     * Posts with no data and returns a non-null-typed GetSignStateProtocol. getSignState reads
     * from a different path and returns SignStateInfo?.
     */
    @POST("score/dailySign.do")
    fun gotoSign(): Observable<DataResponse<GetSignStateProtocol>>

    @FormUrlEncoded
    @POST("qy/score/getScoreHistory.do")
    fun getScoreHistory(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetIntegralHistoryInfo?>?>>

    /**
     * This call sends no data. It only posts to qy/buyScoreRules/getBuyScoreRuleList.do and
     * returns getBuyScoreRuleInfo?.
     */
    @POST("qy/buyScoreRules/getBuyScoreRuleList.do")
    fun buyIntegral(): Observable<DataResponse<getBuyScoreRuleInfo?>>

    @POST("/qy/version/getProductVersion.do")
    fun getAppVersion(): Observable<DataResponse<GetAppVersion?>>

    @FormUrlEncoded
    @POST("sale/bindInviteCode.do")
    fun BindCode(@Field("inviteCode") inviteCode: String?): Observable<DataResponse<EmpResponse?>>

    /**
     * The commission amount travels as a String, so its formatting is decided by the caller.
     */
    @FormUrlEncoded
    @POST("saleApply/commissionChangeMoney.do")
    fun exchangeYubi(@Field("commission") commission: String?): Observable<DataResponse<EmpResponse?>>

    @POST("saleApply/getAvailableCommissionAndMoney.do")
    fun getCommissionAndYubi(): Observable<DataResponse<UserCommissionAndYubiInfo?>>

    @POST("qy/user/mine.do")
    fun getMineInfos(): Observable<DataResponse<GetMineListInfo?>>

    @POST("score/dailySignStatus.do")
    fun getSignState(): Observable<DataResponse<SignStateInfo?>>

    @FormUrlEncoded
    @POST("/qy/praises/praise.do")
    fun savePraise(@Field("type") type: String?, @Field("objectId") objectId: String?, @Field("praiseStatus") praiseStatus: String?): Observable<DataResponse<Any?>>

    @FormUrlEncoded
    @POST("course/submitComment.do")
    fun submitComment(@Field("id") id: String?, @Field("comment") comment: String?, @Field("type") type: String?): Observable<DataResponse<Any?>>

    @FormUrlEncoded
    @POST("content/getStatus.do")
    fun getStatus(@Field("id") id: String?): Observable<DataResponse<GetStatusInfo?>>

    @POST("qy/user/getAccountMoney.do")
    fun getUserBalance(): Observable<DataResponse<GetUserBalanceInfo?>>

    @FormUrlEncoded
    @POST("/qy/index/freeCourseList.do")
    fun getFreeCourseList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetHomeListInfo.FreeCourse>>>

    @FormUrlEncoded
    @POST("/qy/index/excellentCourseList.do")
    fun getExcellentCourseList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetHomeListInfo.ExcellentCourse>>>

    /**
     * getIndexInfo posts to /qy/index/getIndexInfo.do with no fields, while this call posts paging
     * to /index/getIndexInfo.do. Both fill GetHomeListInfo?.
     */
    @FormUrlEncoded
    @POST("/index/getIndexInfo.do")
    fun getHomeList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<GetHomeListInfo?>>

    @POST("exchange/exchangeInfo.do")
    fun getExchangeInfo(): Observable<DataResponse<GetExchangeInfoBean?>>

    @POST("exchange/userExchangeList.do")
    fun getExchangeList(): Observable<DataResponse<List<GetExchangeListBean>>>

    @FormUrlEncoded
    @POST("poster/getPosterDetail.do")
    fun getPosterDetail(@Field("id") id: String?): Observable<DataResponse<List<PosterDetailInfo?>>>

    @POST("qy/invite/userInvitePoster.do")
    fun getPosterList(): Observable<DataResponse<List<RecommendFriend>?>>

    /**
     * pageIndex is Int? while pageSize is String?. getMyPractice mixes the types the same way.
     */
    @FormUrlEncoded
    @POST("/qy/practices/getCommentUserPracticeHistory.do")
    fun getCommentUserPracticeHistory(@Field("pageIndex") pageIndex: Int?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<ReviewHistoryListInfo?>?>>

    @FormUrlEncoded
    @POST("qy/course/getUserBuyCourseList.do")
    fun getCourseBuyList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetCourseBuyListInfo?>?>>


    /**
     * The search sends five optional keys. getSearchResultAll below sends only searchKey and type
     * and returns a single bean, not a list.
     */
    @FormUrlEncoded
    @POST("/qy/search/getSearchResult.do")
    fun getSearchResult(@Field("searchKey") searchKey: String?, @Field("type") type: String?,
                        @Field("typeId") typeId: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GetSearchResultProtocal?>?>>

    @FormUrlEncoded
    @POST("/qy/search/getSearchResultAll.do")
    fun getSearchResultAll(@Field("searchKey") searchKey: String?, @Field("type") type: String?): Observable<DataResponse<GetSearchResultAllProtocal>>

    /**
     * The payload is a list of plain Strings with no bean wrapper for the items.
     */
    @POST("/content/getSearchHotspots.do")
    fun getSearchHotspots(): Observable<DataResponse<List<String>>>

    @FormUrlEncoded
    @POST("/qy/practices/getMyPractice.do")
    fun getMyPractice(@Field("pageIndex") pageIndex: Int?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<MinePractiseInfo?>?>>

    /**
     * Sends content_id, pageIndex and pageSize as optional text and returns
     * GetCoursewareImgsProtocal.
     */
    @FormUrlEncoded
    @POST("content/attachment/getCoursewareImgs.do")
    fun getCoursewareImgs(@Field("content_id") content_id: String?, @Field("pageIndex") pageIndex: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<GetCoursewareImgsProtocal>>

    @FormUrlEncoded
    @POST("/qy/content/getCoursewareDetail.do")
    fun getCoursewareDetail(@Field("content_id") content_id: String?): Observable<DataResponse<GetCoursewareDetailProtocal>>

    @POST("qy/user/getUserInviteList.do")
    fun getUserInvatationList(): Observable<DataResponse<List<GetUserInvatationInfo>>>

    @FormUrlEncoded
    @POST("sendMail/sendEmail.do")
    fun upSendEmail(@Field("objectId") objectId: String?, @Field("type") type: String?, @Field("email") email: String?): Observable<DataResponse<EmpResponse?>>

    @POST("qy/score/getTaskStatusAndNeWestId.do")
    fun getIntegralTask(): Observable<DataResponse<GetIntegralInfo?>>

    /**
     * Posts a single scoreRuleId and returns GetScoreInfo?.
     */
    @FormUrlEncoded
    @POST("/qy/score/gainScoreByScoreRuleIdAndToken.do")
    fun getShareScore(@Field("scoreRuleId") scoreRuleId: String?): Observable<DataResponse<GetScoreInfo?>>

    /**
     * Posts only initiator_token, to groupBuying/createOrderByAccount.do, and gets back
     * EmpResponse?.
     */
    @FormUrlEncoded
    @POST("groupBuying/createOrderByAccount.do")
    fun getGroupInfo(@Field("initiator_token") initiator_token: String?): Observable<DataResponse<EmpResponse?>>

    @FormUrlEncoded
    @POST("active/listActive.do")
    fun getListActive(@Field("pageIndex") pageIndex: String?, @Field("pageSize") pageSize: String?, @Field("type") type: String?): Observable<DataResponse<List<ActiveShareInfo?>?>>

    @FormUrlEncoded
    @POST("/qy/live/getLiveDetail.do")
    fun getLiveDetail(@Field("liveId") liveId: String?): Observable<DataResponse<LiveDetailInfo?>>

    /**
     * Paged list call whose list and elements are both nullable.
     */
    @FormUrlEncoded
    @POST("/qy/live/liveList.do")
    fun getLiveList(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<LiveListInfo?>?>>

    @FormUrlEncoded
    @POST("/qy/live/liveReserve.do")
    fun liveReserve(@Field("liveId") liveId: String?, @Field("type") type: String?): Observable<DataResponse<EmpResponse?>>


    @FormUrlEncoded
    @POST("saleUser/getMySaleUser.do")
    fun getMyClient(@Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<PromoteMyClientInfo>>>

    @FormUrlEncoded
    @POST("goods/getMyGoodsExpress.do")
    fun getMyGoodsOrder(@Field("status") status: String?, @Field("pageNo") pageNo: String?, @Field("pageSize") pageSize: String?): Observable<DataResponse<List<GoodsOrderBean?>?>>

    @FormUrlEncoded
    @POST("goods/getMyGoodsExpressById.do")
    fun getMyGoodsExpressById(@Field("id") id: String?): Observable<DataResponse<MyOrderDetailBean?>>

    /**
     * payStatus may be null and is then omitted, but saleOrderType, pageNo and pageSize are
     * required non-null Strings.
     */
    @FormUrlEncoded
    @POST("sale/saleOrderList.do")
    fun getOrderList(@Field("payStatus") payStatus: String?, @Field("saleOrderType") saleOrderType: String, @Field("pageNo") pageNo: String, @Field("pageSize") pageSize: String): Observable<DataResponse<List<SalesOrderListInfo>?>>

    @POST("saleApply/getAvailableCommissionAndBank.do")
    fun getCommissionAndBank(): Observable<DataResponse<CommissionAndBankInfo?>>

    @FormUrlEncoded
    @POST("saleApply/saveSaleApply.do")
    fun getSaveSaleApply(@Field("bankId") bankId: String?, @Field("commission") commission: String): Observable<DataResponse<EmpResponse?>>

    /**
     * saleBankId is a non-null Int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("saleBank/untyingSaleBank.do")
    fun promoteUnbindCard(@Field("saleBankId") saleBankId: Int): Observable<DataResponse<EmpResponse?>>

    /**
     * bankId is a required Int. The branch, name and card number are optional Strings.
     */
    @FormUrlEncoded
    @POST("saleBank/saveSaleBank.do")
    fun savePromoteSaleBank(@Field("bankId") bankId: Int, @Field("bankBranchName") bankBranchName: String?, @Field("userName") userName: String?, @Field("cardNumber") cardNumber: String?): Observable<DataResponse<EmpResponse?>>

    /**
     * The path starts with a slash, so it resolves at the host root. The reply uses
     * RegiestResponse?, not LoginResponse.
     */
    @FormUrlEncoded
    @POST("/user/userRegister.do")
    fun userRegiest(@Field("tel") tel: String?, @Field("password") password: String?, @Field("userName") userName: String?, @Field("identifyCode") identifyCode: String?): Observable<DataResponse<RegiestResponse?>>

    /**
     * Seven optional fields; the Kotlin parameter head is posted under the key headimgurl.
     */
    @FormUrlEncoded
    @POST("qy/user/WXLogon.do")
    fun onWXLoginInfo(@Field("userName") userName: String?, @Field("tel") tel: String?, @Field("clientType") clientType: String?, @Field("openid") openid: String?, @Field("unionid") unionid: String?, @Field("identifyCode") identifyCode: String?, @Field("headimgurl") head: String?): Observable<DataResponse<LoginResponse?>>

    @FormUrlEncoded
    @POST("content/addBrowse.do")
    fun addBrowse(@Field("id") id: String?): Observable<DataResponse<EmpResponse?>>
}
