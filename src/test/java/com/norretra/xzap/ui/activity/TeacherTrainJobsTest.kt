/*
 * Walks the teacher-training flows under Robolectric against the in-process TestServer. These
 * cover buying a programme and paying from the balance, filling in personal and company
 * information, the course list with its ranking and management links, a course's intro, chapters
 * and self test, and the staff screens. Tests log in either as the account in admin or with the
 * no-argument login. Each screen is then built with an intent, usually the one the previous screen
 * started, checked and consumed by started(). Results between screens are handed back by hand with
 * receiveResult. BusinessInfoActivity's mode comes from the static currentState, which the
 * launching screen, or the test itself, sets before that activity is built.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.ui.fragment.SchoolReportCardDialogFragment
import com.norretra.xzap.ui.fragment.TeacherTrainCourseIntroFragment
import com.norretra.xzap.ui.fragment.TeacherTrainCourseOperationFragment
import com.norretra.xzap.ui.widget.DialogChooseCategory
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Teacher-training programmes, packages, company information, course list and ranking, courses, employees. */
@RunWith(RobolectricTestRunner::class)
class TeacherTrainJobsTest {
    /**
     * Most tests log in with this account and password; the others use TestServer.login() with no
     * arguments.
     */
    private val admin = "13900000002"

    @Before
    fun setUp() = TestServer.start()

    @Test
    fun aBoughtProgrammeGoesOnToThePersonalInformation() {
        TestServer.login(admin, "654321")
        val list = Robolectric.buildActivity(TeacherTrainActivity::class.java).setup().get()
        val row = list.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        // This account has already bought programme p3, so the row's action reads as go-study.
        assertEquals("去学习", row.findViewById<TextView>(R.id.tv_into).text.toString())
        row.findViewById<View>(R.id.tv_into).performClick()
        val next = started(list, BusinessInfoActivity::class.java)
        assertEquals("p3", next.getStringExtra(BusinessInfoActivity.EXTRA_PLATE_ID))
        // Besides the plate id extra, the screen's mode travels through the static currentState,
        // which the click set to the personal first fill.
        assertEquals(BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST, BusinessInfoActivity.currentState)
    }

    @Test
    fun theIntroOfAnUnboughtProgrammeLeadsToItsPrices() {
        TestServer.login()
        val list = Robolectric.buildActivity(TeacherTrainActivity::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.tv_detail).performClick()
        // started() checks and consumes the intro intent, which then builds the intro screen.
        val intro = Robolectric.buildActivity(TeacherTrainIntroduceActivity::class.java, started(list, TeacherTrainIntroduceActivity::class.java)).setup().get()
        val buy = intro.findViewById<TextView>(R.id.tv_buy)
        // The buy label arrives with the programme's data, so the click waits for it.
        idleUntil { buy.text.toString() == "立即购买" }
        buy.performClick()
        assertEquals("p3", started(intro, TeacherTrainPriceActivity::class.java).getStringExtra(TeacherTrainPriceActivity.plateIdExtra))
    }

    @Test
    fun aPackagePaidFromTheBalanceOpensTheNextStep() {
        TestServer.login()
        // The default account gets 1000.00, enough to pay the 599 package from the balance.
        ApiServer.state().setBalance("13800000001", java.math.BigDecimal("1000.00"))
        val price = Robolectric.buildActivity(TeacherTrainPriceActivity::class.java,
                Intent().putExtra(TeacherTrainPriceActivity.plateIdExtra, "p3")).setup().get()
        idleUntil { price.findViewById<TextView>(R.id.tv_price).text.toString() == "¥599" }
        // The validity date is one year ahead: 365 days of 86,400,000 ms each, formatted as the
        // screen shows it.
        val validUntil = java.text.SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis() + 365 * 86_400_000L)
        assertTrue(price.findViewById<TextView>(R.id.tv_explain).text.startsWith("师训学籍有效期至$validUntil"))
        price.findViewById<View>(R.id.tv_pay).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek rather than next, so the intent stays queued for started() below.
        idleUntil { shadowOf(price).peekNextStartedActivity() != null }
        // 1000.00 minus the 599 price leaves 401.00.
        assertEquals("401.00", ApiServer.state().balance("13800000001").toPlainString())
        val succ = Robolectric.buildActivity(TeacherTrainPaySuccActivity::class.java,
                started(price, TeacherTrainPaySuccActivity::class.java)).setup().get()
        succ.findViewById<View>(R.id.btn_begin).performClick()
        assertEquals("p3", started(succ, BusinessInfoActivity::class.java).getStringExtra(BusinessInfoActivity.EXTRA_PLATE_ID))
        assertEquals(BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST, BusinessInfoActivity.currentState)
    }

    @Test
    fun theCompanyNameIsCheckedAndSavedAtOnceInTheUpdateState() {
        TestServer.login(admin, "654321")
        // Set by hand because this screen is built directly, not from the management screen that
        // sets the mode.
        BusinessInfoActivity.currentState = BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE
        val info = Robolectric.buildActivity(BusinessInfoActivity::class.java,
                Intent().putExtra(BusinessInfoActivity.EXTRA_PLATE_ID, "p3")).setup().get()
        idleUntil { info.findViewById<TextView>(R.id.tv_company_name).text.toString() == "示例幼儿园" }
        // The company name is edited only after the stored name has loaded.
        info.findViewById<View>(R.id.ll_company_name).performClick()
        val open = started(info, CompanyNameActivity::class.java)
        val name = Robolectric.buildActivity(CompanyNameActivity::class.java, open).setup().get()
        // Spaces alone count as an empty name, so the save is refused with the empty-name toast.
        name.findViewById<EditText>(R.id.et_name).setText("  ")
        name.findViewById<View>(R.id.tv_common_title_2).performClick()
        assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast())
        name.findViewById<EditText>(R.id.et_name).setText("新星幼儿园")
        name.findViewById<View>(R.id.tv_common_title_2).performClick()
        // The editor's result code and intent are handed back with the intent that started it.
        shadowOf(info).receiveResult(open, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        idleUntil { ShadowToast.getTextOfLatestToast() == "信息保存成功" }
        // In the update state the new name is saved at once; it must appear both in the request
        // and in the stored enterprise.
        assertEquals("新星幼儿园", ApiServer.lastRequest("supportEnterprise/saveEnterprise.do")!!.get("enterpriseName"))
        assertEquals("新星幼儿园", ApiServer.state().list("enterprises")[0].get("enterpriseName").asString)
    }

    @Test
    fun theFirstFillTakesNameYearAndPostThenOpensTheCourses() { // the personal first fill
        TestServer.login()
        BusinessInfoActivity.currentState = BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST
        val info = Robolectric.buildActivity(BusinessInfoActivity::class.java,
                Intent().putExtra(BusinessInfoActivity.EXTRA_PLATE_ID, "p3")).setup().get()
        // The info request must go out before settle() can let its reply land.
        idleUntil { ApiServer.lastRequest("supportEnterprise/getEnterpriseInformation.do") != null }
        settle() // its answer (empty fields) lands before the user fills them
        // Completing with nothing filled is refused with the options-missing toast.
        info.findViewById<View>(R.id.btn_complete).performClick()
        assertEquals("还有选项未填哦!", ShadowToast.getTextOfLatestToast())
        info.findViewById<View>(R.id.ll_name).performClick()
        val open = started(info, TeachertrainNameActivity::class.java)
        val name = Robolectric.buildActivity(TeachertrainNameActivity::class.java, open).setup().get()
        // Saving an untouched name field is refused with the empty-name toast.
        name.findViewById<View>(R.id.tv_common_title_2).performClick()
        assertEquals("个人姓名不能为空", ShadowToast.getTextOfLatestToast())
        name.findViewById<EditText>(R.id.et_name).setText("张老师")
        name.findViewById<View>(R.id.tv_common_title_2).performClick()
        shadowOf(info).receiveResult(open, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        // The name returned by the editor shows on the info screen straight after receiveResult.
        assertEquals("张老师", info.findViewById<TextView>(R.id.tv_name).text.toString())
        for (row in listOf(R.id.ll_year, R.id.ll_post)) { // the first option of each wheel
            val before = ShadowDialog.getLatestDialog()
            info.findViewById<View>(row).performClick()
            // The previous dialog is kept so the wait ends on the newly opened wheel, not on the
            // one from the row before; tv_sure takes the wheel's first option.
            idleUntil { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog() is DialogChooseCategory }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        }
        info.findViewById<View>(R.id.btn_complete).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "信息保存成功" }
        val saved = ApiServer.lastRequest("supportEnterprise/saveEnterprise.do")!!
        // The first option of each wheel gives the codes y1 and principal, saved with the name.
        assertEquals(listOf("张老师", "y1", "principal"), listOf("userName", "workYearCode", "workPostCode").map { saved.get(it) })
        // After saving, the course list opens with the plate id under the plain key PLATE_ID.
        assertEquals("p3", started(info, TeacherTrainCourseListActivity::class.java).getStringExtra("PLATE_ID"))
    }

    @Test
    fun theCourseListOpensRankingManagementAndACourse() {
        TestServer.login(admin, "654321")
        val list = Robolectric.buildActivity(TeacherTrainCourseListActivity::class.java,
                Intent().putExtra("PLATE_ID", "p3")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rv.adapter != null && rv.adapter!!.itemCount > 0 }
        // items holds each position's view type, used to find rows by type rather than by fixed
        // position.
        val items = (0 until rv.adapter!!.itemCount).map { rv.adapter!!.getItemViewType(it) }
        // The first row of view type 2 carries both the rank and the management links.
        rv.row(items.indexOf(2)).findViewById<View>(R.id.rl_rank).performClick()
        val rank = Robolectric.buildActivity(StudyRankingActivity::class.java, started(list, StudyRankingActivity::class.java)).setup().get()
        val ranks = rank.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { ranks.adapter!!.itemCount > 0 }
        assertEquals("李四", ranks.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // The same type-2 row is found again after the ranking screen was opened, now for its
        // management link.
        rv.row(items.indexOf(2)).findViewById<View>(R.id.rl_management).performClick()
        assertEquals("p3", started(list, BusinessManagementActivity::class.java).getStringExtra(BusinessManagementActivity.EXTRA_PLATE_ID))
        rv.row(items.indexOf(6)).performClick()
        // The first row of view type 6 opens course t1.
        assertEquals("t1", started(list, TeacherTrainCourseActivity::class.java).getStringExtra(TeacherTrainCourseActivity.EXTRA_COURSE_ID))
    }

    @Test
    fun aTrainingCourseHandsItsFirstVideoToThePlayerAndTakesATest() {
        TestServer.login(admin, "654321")
        val course = Robolectric.buildActivity(TeacherTrainCourseActivity::class.java,
                Intent().putExtra(TeacherTrainCourseActivity.EXTRA_COURSE_ID, "t1")).setup().get()
        val pager = course.findViewById<ViewPager>(R.id.sticky_viewpager)
        idleUntil { pager.adapter != null }
        // The intro list can be read only after both the pager's adapter and the intro fragment's
        // view exist.
        idleUntil { course.supportFragmentManager.fragments.any { it is TeacherTrainCourseIntroFragment && it.view != null } }
        val intro = course.supportFragmentManager.fragments.first { it is TeacherTrainCourseIntroFragment }.requireView()
                .findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("班级常规管理", intro.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("入园、教学活动到离园的一日常规管理。", intro.row(1).findViewById<TextView>(R.id.tv_introduce).text.toString())
        pager.currentItem = 1 // the chapters load when their tab shows
        // playUrl is set to the first chapter's video once the chapters have loaded.
        idleUntil { course.playUrl == "video/t1-1.mp4" }
        pager.currentItem = 2
        idleUntil { course.supportFragmentManager.fragments.any { it is TeacherTrainCourseOperationFragment && it.view != null } }
        val operation = course.supportFragmentManager.fragments.first { it is TeacherTrainCourseOperationFragment }
        val tests = operation.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        assertEquals("第一章 一日常规", tests.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        tests.row(0).findViewById<View>(R.id.ll_item_selftest).performClick()
        // The self test is a dialog fragment, found by its tag once its view exists.
        idleUntil { course.supportFragmentManager.findFragmentByTag("SchoolCourseSysTestDialogFragment")?.view != null }
        val test = course.supportFragmentManager.findFragmentByTag("SchoolCourseSysTestDialogFragment")!!.requireView()
        assertEquals("入园环节老师首先要做的是？", test.findViewById<TextView>(R.id.tv_question).text.toString())
        test.findViewById<ViewGroup>(R.id.layout_question_group).getChildAt(0).performClick()
        idleUntil { test.findViewById<TextView>(R.id.tv_result).text.toString() == "你答对了" }
        // Picking option 0 is answered as correct and saves the answer with testId 5.
        assertEquals("5", ApiServer.lastRequest("teacheresInstructions/saveSupportTest.do")!!.get("testId"))
        test.findViewById<View>(R.id.btn_next).performClick() // 下一题
        // Next moves to the second of two questions.
        assertEquals("2/2", test.findViewById<TextView>(R.id.tv_current_question).text.toString())
        test.findViewById<ViewGroup>(R.id.layout_question_group).getChildAt(1).performClick()
        idleUntil { test.findViewById<TextView>(R.id.tv_result).text.toString() == "你答错了" }
        // After the last question, the next button offers the report card instead.
        assertEquals("查看成绩单", test.findViewById<TextView>(R.id.btn_next).text.toString())
        test.findViewById<View>(R.id.btn_next).performClick()
        idleUntil { course.supportFragmentManager.fragments.any { it is SchoolReportCardDialogFragment && it.view != null } }
        val card = course.supportFragmentManager.fragments.first { it is SchoolReportCardDialogFragment }.requireView()
        // The report card shows a score of 100.
        assertEquals("100分", card.findViewById<TextView>(R.id.tv_score).text.toString())
    }

    @Test
    fun theEnterpriseHomeOpensTheCompanyInformationAndTheStaffForAnAdmin() {
        TestServer.login(admin, "654321")
        val home = Robolectric.buildActivity(BusinessManagementActivity::class.java,
                Intent().putExtra(BusinessManagementActivity.EXTRA_PLATE_ID, "p3")).setup().get()
        // The home is used only after it shows the logged-in member's name.
        idleUntil { home.findViewById<TextView>(R.id.tv_name).text.toString() == "李四" }
        home.findViewById<View>(R.id.ll_info).performClick()
        started(home, BusinessInfoActivity::class.java)
        // Opening company info switches currentState to the company update mode; started() only
        // checks and consumes the intent.
        assertEquals(BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE, BusinessInfoActivity.currentState)
        home.findViewById<View>(R.id.ll_staff).performClick()
        assertEquals("p3", started(home, EmployeeManagementActivity::class.java).getStringExtra(EmployeeManagementActivity.PLATE_ID))
    }

    @Test
    fun aMemberWhoIsNoAdminDoesNotSeeTheStaff() { // the admin check
        TestServer.login()
        val home = Robolectric.buildActivity(BusinessManagementActivity::class.java,
                Intent().putExtra(BusinessManagementActivity.EXTRA_PLATE_ID, "p3")).setup().get()
        idleUntil { home.findViewById<TextView>(R.id.tv_name).text.toString() == "张三" }
        home.findViewById<View>(R.id.ll_staff).performClick()
        // A non-admin gets this toast, and the assertion below shows no screen was started.
        assertEquals("您还不是管理员!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun anEmployeeIsUnboundButNotTheAdminHimself() {
        TestServer.login(admin, "654321")
        // An employee owned by the admin is added before the screen opens, bringing the list to
        // two.
        ApiServer.state().list("employees").add(com.google.gson.JsonParser.parseString("""{"id": "em9", "plateId": "p3",
            "owner": "$admin", "tel": "13700000003", "userName": "王五", "orderId": "o3", "isAdmin": "0", "isdel": "0"}""").asJsonObject)
        val staff = Robolectric.buildActivity(EmployeeManagementActivity::class.java,
                Intent().putExtra(EmployeeManagementActivity.PLATE_ID, "p3")).setup().get()
        val rv = staff.findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil { staff.dataList.size == 2 }
        assertEquals("王五", rv.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        // Row 0 is the admin himself; deleting it is refused with a toast.
        rv.row(0).findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("您不能解绑该员工", ShadowToast.getTextOfLatestToast())
        rv.row(1).findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除绑定成功" }
        // Only em1 remains: the added em9 was unbound and the admin's own row stayed.
        assertEquals(listOf("em1"), ApiServer.state().list("employees").map { it.get("id").asString })
    }

    @Test
    fun anEmployeeIsAddedWithNamePhoneOrderAndAdminFlag() {
        TestServer.login(admin, "654321")
        val staff = Robolectric.buildActivity(EmployeeManagementActivity::class.java,
                Intent().putExtra(EmployeeManagementActivity.PLATE_ID, "p3")).setup().get()
        idleUntil { staff.dataList.size == 1 }
        (staff.findViewById<RecyclerView>(R.id.recyclerview).row(1) as ViewGroup).getChildAt(0).performClick() // the add footer
        val add = Robolectric.buildActivity(AddEmployeeActivity::class.java, started(staff, AddEmployeeActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.et_name).setText("王五")
        add.findViewById<EditText>(R.id.et_tel).setText("1370000")
        add.findViewById<View>(R.id.tv_common_title_2).performClick()
        // A seven-digit number is refused as a phone number.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_tel).setText("13700000003")
        add.findViewById<View>(R.id.ll_end_time).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is DialogChooseCategory }
        // tv_sure takes the first option of the end-time wheel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        add.findViewById<View>(R.id.ll_is_admin).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        // Confirming the admin dialog sets the flag to yes, which is saved as isAdmin 1.
        assertEquals("是", add.findViewById<TextView>(R.id.tv_is_admin).text.toString())
        add.findViewById<View>(R.id.tv_common_title_2).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "新增员工成功" }
        val saved = ApiServer.lastRequest("supportEmployee/saveSupportEmployee.do")!!
        // The save request must carry the phone, name, order id o3, admin flag 1 and plate p3.
        assertEquals(listOf("13700000003", "王五", "o3", "1", "p3"),
                listOf("tel", "userName", "orderId", "isAdmin", "plateId").map { saved.get(it) })
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing)
    }

    @Test
    fun theMonthlyReportShowsItsTitle() { // no screen opens it; started by its Intent
        // Built without an intent, as no screen in the app opens it.
        val report = Robolectric.buildActivity(CorporateMonthlyReportActivity::class.java).setup().get()
        assertEquals("企业月报", report.findViewById<TextView>(R.id.tv_title).text.toString())
        report.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(report.isFinishing)
    }

    /** The next activity [from] started, which must be [cls]. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // nextStartedActivity removes the intent from the queue, so each call checks a different
        // start; a null intent fails the assertion.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return next
    }

    /** The row view at [pos], once the list holds it (laid out as on a phone screen). */
    private fun RecyclerView.row(pos: Int): View {
        // Waits until the adapter has position pos, then lays the list out 1080 by 20000 pixels so
        // that rows far down a long list also get view holders.
        idleUntil { adapter != null && adapter!!.itemCount > pos }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
