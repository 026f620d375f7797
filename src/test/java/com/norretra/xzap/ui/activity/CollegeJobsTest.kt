package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.SchoolIntroduceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J59-J72: the business school, the management college and the plate courses with their tests and final assignment. */
@RunWith(RobolectricTestRunner::class)
class CollegeJobsTest {

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    @Test
    fun theSchoolIntroOffersEnrolmentAndOpensTheCourses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_3).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SchoolIntroduceFragment>().single().requireView()
        val look = page.findViewById<TextView>(R.id.tv_look)
        idleUntil { look.text.startsWith("立即入学") }
        assertEquals("立即入学(1980元) ", look.text.toString())
        look.performClick()
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(SchoolVipPayActivity::class.java.name, pay.component!!.className)
        assertEquals("1", pay.getStringExtra("payType"))
        page.findViewById<View>(R.id.tv_price).performClick()
        assertEquals(CollegeCourseHomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCollegeCoursesOpenACourseIntroOrThePlatePayment() {
        val home = Robolectric.buildActivity(CollegeCourseHomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        framesUntil { list.childCount > 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { it.findViewById<TextView>(R.id.tv_course_name)?.text == "园所经营" }.performClick()
        val intro = shadowOf(home).nextStartedActivity
        assertEquals(SchoolCourseIntroduceActivity::class.java.name, intro.component!!.className)
        rows.first { it.findViewById<View>(R.id.layout_pay) != null }.performClick()
        val pay = shadowOf(home).nextStartedActivity
        assertEquals(SchoolVipPayActivity::class.java.name, pay.component!!.className)
        assertEquals("2", pay.getStringExtra("payType"))
    }

    @Test
    fun theManagementCollegeOpensAnUnboughtCourseIntroAndTheConsultDialog() {
        val college = Robolectric.buildActivity(ManagerCollegeActivity::class.java).setup().get()
        val list = college.findViewById<RecyclerView>(R.id.recyclerView)
        framesUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_title)?.text == "管理体系·初阶" } }
        val row = rows(list).first { it.findViewById<TextView>(R.id.tv_title)?.text == "管理体系·初阶" }
        row.performClick()
        assertEquals(GearCourseIntroduceActivity::class.java.name, shadowOf(college).nextStartedActivity.component!!.className)
        row.findViewById<View>(R.id.btn_study).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("电话咨询:400-000-0001", dialog.findViewById<TextView>(R.id.tv_teacher).text.toString())
    }

    @Test
    fun aPlateCourseIntroShowsTheCourseAndBuysThePlate() {
        val pay = openPlatePayFromIntro()
        assertEquals("2", pay.getStringExtra("payType"))
        assertEquals("p1", pay.getStringExtra("plateId"))
        assertEquals("1", pay.getStringExtra("period"))
    }

    @Test
    fun thePlateIsPaidFromTheBalanceButMembershipNeedsARecharge() {
        // membership (999.00) is more than the balance (200.00)
        val vip = Robolectric.buildActivity(SchoolVipPayActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), SchoolVipPayActivity::class.java).putExtra("payType", "1")).setup().get()
        idleUntil { vip.findViewById<TextView>(R.id.tv_user_price).text.isNotEmpty() }
        assertEquals("200.00元 （余额不足支付）", vip.findViewById<TextView>(R.id.tv_user_price).text.toString())
        vip.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())

        val plate = Robolectric.buildActivity(SchoolVipPayActivity::class.java, openPlatePayFromIntro()).setup().get()
        idleUntil { plate.findViewById<TextView>(R.id.tv_user_price).text.isNotEmpty() }
        plate.findViewById<View>(R.id.tv_pay).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("继续支付", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { plate.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(SchoolVipPayActivity.RESULT_PAY_SUCCESS, shadowOf(plate).resultCode)
        assertEquals("1.00", ApiServer.state().balance("13800000001").toPlainString())
        assertEquals("199.00", ApiServer.lastRequest("new/support/order/purchaseForBalance.do").get("price"))
    }

    /** The plate course intro (as SchoolCourseIntroduceActivity.start opens it); its buy button's Intent to the pay screen. */
    private fun openPlatePayFromIntro(): Intent {
        val intro = Robolectric.buildActivity(SchoolCourseIntroduceActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                SchoolCourseIntroduceActivity::class.java).putExtra(SchoolCourseIntroduceActivity.courseId, "601")).setup().get()
        val title = intro.findViewById<TextView>(R.id.tv_course_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("园所经营管理", title.text.toString())
        assertEquals("第1期班", intro.findViewById<TextView>(R.id.tv_clazz).text.toString())
        intro.findViewById<View>(R.id.btn_buy).performClick()
        return shadowOf(intro).nextStartedActivity
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Like idleUntil, and lets the frames (layout passes) that are due meanwhile run too. */
    private fun framesUntil(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
}
