/*
 * Gives each presenter-side model name a typealias for a class in the api package. An alias
 * creates no new type: declaring or constructing the alias uses the target class directly, and
 * Java code sees only the target.
 */
package com.norretra.xzap.mvp.model

import com.norretra.xzap.api.*

// The presenters' model names for the api classes that hold their calls.
typealias AddAndDeleteEmployeeModel = EmployeeManager
typealias BuyScoreListModel = BuyIntegralLoader
typealias ChangeTelModel = TelChanger
typealias CollectListModel = CollectListLoader
typealias CourseModel = CourseApi
typealias CourseSendEmailModel = EmailApi
typealias DeleteCollectListModel = DeleteListApi
typealias ExchangeCodeModel = ExchangeApi
typealias FeedBackModel = FeedbackApi
typealias FinalPracticeModel = FinalPracticeApi
typealias GetCompanyInfoModel = CompanyRepository
typealias GlobalModel = UserActionApi
typealias HomeInfoModel = HomeApi
typealias HomeSchoolCourseModel = CollegeHomeApi
typealias HomeSearchModel = SearchApi
typealias IPurchaseRecordModel = CourseBuyApi
typealias IntegralRankingModel = IntegralRankingApi
typealias IntegralTaskModel = IntegralTaskApi
typealias MyStudyModel = StudyRepository
/**
 * BalancePayPresenter constructs OrderCreateRepository directly, which is the same type as this
 * alias.
 */
typealias PayModel = OrderCreateRepository
typealias PerfectInfoModel = UserInfoRepository
typealias PraciseModel = PracticeRepository
/**
 * PromoteApi and PromoteCodeModel both name PromoteRepository. So PromoteCodeModel() in the
 * presenters builds that class, and values of either alias are interchangeable.
 */
typealias PromoteApi = PromoteRepository
typealias PromoteCodeModel = PromoteRepository
typealias SaleHomeModel = SaleHomeLoader
typealias SchemePackageModel = CoursewareLoader
typealias SchoolCourseChapterModel = CourseChapterLoader
typealias SchoolCourseOperationModel = CourseOperationLoader
typealias SchoolCourseTestModel = SupportTestLoader
typealias SchoolIntroduceModel = CollegeIntroLoader
typealias SchoolPayModel = SchoolPayLoader
typealias SelfTestModel = AnswerLoader
typealias SendCodeModel = SmsApi
typealias SignStateModel = SignStateApi
typealias SuperVipJoinClassModel = ClassJoinApi
typealias TeacherTrainModel = TeacherTrainApi
typealias UserBalanceModel = UserBalanceApi
typealias UserInvationModel = UserInvitationRepository
typealias UserOrderModel = UserOrderRepository
