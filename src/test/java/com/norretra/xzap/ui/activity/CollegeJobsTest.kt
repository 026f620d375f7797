package com.norretra.xzap.ui.activity

import android.app.Activity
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

    /** Like idleUntil, and lets the frames (layout passes) that are due meanwhile run too. */
    private fun framesUntil(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
}
