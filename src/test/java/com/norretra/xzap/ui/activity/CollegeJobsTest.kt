/*
 * Robolectric tests drive the school, college and plate-course screens against a local API server.
 * They check views, toasts, started Intents, and the requests and state that ApiServer records.
 * Before each test, setUp starts TestServer and logs in the default account; several tests then
 * log in again with a second account before opening their screens. Each screen is built with
 * Robolectric's activity controllers, and the Intent it starts is taken from its shadow and fed to
 * the next controller, so one flow can span several activities. The private helpers at the end
 * wait for asynchronous loads: framesUntil also advances the main looper so RecyclerView rows get
 * laid out, and rows reads only the children currently attached.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.next
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.SchoolCourseChapterFragment
import com.norretra.xzap.ui.fragment.SchoolCourseOperationFragment
import com.norretra.xzap.ui.fragment.SchoolCoursePreviewFragment
import com.norretra.xzap.ui.fragment.SchoolCourseSelfTestDialogFragment
import com.norretra.xzap.ui.fragment.SchoolIntroduceFragment
import com.norretra.xzap.ui.fragment.SchoolReportCardDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The business school, the management college and the plate courses with their tests and final assignment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the short lists is laid out
class CollegeJobsTest {

    /**
     * Runs before every test; the server has to be up before login can reach it, so the two calls
     * keep this order.
     */
    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    @Test
    fun theSchoolIntroOffersEnrolmentAndOpensTheCourses() {
        // Clicking the rb_3 tab shows SchoolIntroduceFragment; single() fails the test unless
        // exactly one such fragment is attached.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_3).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SchoolIntroduceFragment>().single().requireView()
        val look = page.findViewById<TextView>(R.id.tv_look)
        // The enrol label is filled from a server answer, so the test waits until the text begins
        // with the expected prefix before comparing the whole string.
        idleUntil { look.text.startsWith("立即入学") }
        assertEquals("立即入学(1980元) ", look.text.toString())
        look.performClick()
        // nextStartedActivity removes the Intent from the shadow's queue, so the call after
        // tapping tv_price sees only the course-home Intent.
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(SchoolVipPayActivity::class.java.name, pay.component!!.className)
        // payType "1" is the membership purchase; the plate purchase further down carries "2"
        // instead.
        assertEquals("1", pay.getStringExtra("payType"))
        page.findViewById<View>(R.id.tv_price).performClick()
        assertEquals(CollegeCourseHomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCollegeCoursesOpenACourseIntroOrThePlatePayment() {
        val home = Robolectric.buildActivity(CollegeCourseHomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // framesUntil runs the layout passes that attach rows once the course list arrives; more
        // than two children means rows are there to match.
        framesUntil { list.childCount > 2 }
        val rows = rows(list)
        // Rows are matched by content, not position, so the order in which the server returns
        // courses does not matter here.
        rows.first { it.findViewById<TextView>(R.id.tv_course_name)?.text == "园所经营" }.performClick()
        val intro = shadowOf(home).nextStartedActivity
        assertEquals(SchoolCourseIntroduceActivity::class.java.name, intro.component!!.className)
        // The first row that has a layout_pay view is tapped, and its Intent goes straight into a
        // new pay-screen controller.
        rows.first { it.findViewById<View>(R.id.layout_pay) != null }.performClick()
        val pay = Robolectric.buildActivity(SchoolVipPayActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val price = pay.findViewById<TextView>(R.id.tv_user_price)
        idleUntil { price.text.isNotEmpty() }
        // The pay page was requested for plate p1, read back from the request ApiServer last
        // recorded for that path.
        assertEquals("p1", ApiServer.lastRequest("new/support/platePayPage.do").get("plateId"))
        assertEquals("200.00元 （余额不足支付）", price.text.toString()) // the plate's second period costs 299.00
    }

    @Test
    fun theManagementCollegeOpensAnUnboughtCourseIntroAndTheConsultDialog() {
        val college = Robolectric.buildActivity(ManagerCollegeActivity::class.java).setup().get()
        val list = college.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait is on the title because the row appears only after the server answers and a
        // layout pass attaches it.
        framesUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_title)?.text == "管理体系·初阶" } }
        val row = rows(list).first { it.findViewById<TextView>(R.id.tv_title)?.text == "管理体系·初阶" }
        row.performClick()
        val intro = next(college, GearCourseIntroduceActivity::class.java)
        idleUntil { intro.findViewById<TextView>(R.id.tv_course_title).text == "管理体系·初阶" }
        // The same row's study button opens a dialog whose tv_teacher carries the consult phone
        // line.
        row.findViewById<View>(R.id.btn_study).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("电话咨询:400-000-0001", dialog.findViewById<TextView>(R.id.tv_teacher).text.toString())
    }

    @Test
    fun theGearAndCollegeTabsHostTheManagementCourses() {
        // no screen starts GearAndSupportActivity: started by its Intent
        val tabs = Robolectric.buildActivity(GearAndSupportActivity::class.java).setup().get()
        // The tab host holds exactly one GearSystemFragment; its list is read from that fragment's
        // own view.
        val gear = tabs.supportFragmentManager.fragments.filterIsInstance<com.norretra.xzap.ui.fragment.GearSystemFragment>().single()
        val list = gear.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        framesUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_title)?.text == "管理体系·进阶" } }
        // After the list has loaded, the pager is still on its first tab.
        assertEquals(0, tabs.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aPlateCourseIntroShowsTheCourseAndBuysThePlate() {
        // The lambda runs while the intro screen is open, after the title and class checks and
        // before the buy button is tapped.
        val pay = openPlatePayFromIntro { intro ->
            // consulting: the teacher's contacts; WeChat is not installed here
            intro.findViewById<View>(R.id.btn_consult).performClick()
            assertEquals("电话咨询 400-000-0000", intro.findViewById<TextView>(R.id.tv_teacher).text.toString())
            // No WeChat app exists on the Robolectric device, so this button only shows a toast.
            intro.findViewById<View>(R.id.btn_weixin).performClick()
            assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
        }
        // payType "2" with plateId and period tells the pay screen it is buying period 1 of plate
        // p1, unlike the membership's "1".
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
        // With too little balance, tapping pay only shows the recharge toast; no confirmation
        // dialog opens.
        vip.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())

        // The plate Intent comes from the intro's buy button, so this half follows the flow the
        // intro starts.
        val plate = Robolectric.buildActivity(SchoolVipPayActivity::class.java, openPlatePayFromIntro()).setup().get()
        idleUntil { plate.findViewById<TextView>(R.id.tv_user_price).text.isNotEmpty() }
        plate.findViewById<View>(R.id.tv_pay).performClick()
        // With enough balance the screen first asks for confirmation, and the positive button goes
        // on with the purchase.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("继续支付", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting on isFinishing covers the purchase request and its answer before the result and
        // toast are checked.
        idleUntil { plate.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(SchoolVipPayActivity.RESULT_PAY_SUCCESS, shadowOf(plate).resultCode)
        // Worked figures: the 200.00 balance less the 199.00 plate price leaves 1.00, and 199.00
        // is also the price sent in the purchase request.
        assertEquals("1.00", ApiServer.state().balance("13800000001").toPlainString())
        assertEquals("199.00", ApiServer.lastRequest("new/support/order/purchaseForBalance.do").get("price"))
    }

    @Test
    fun aBoughtPlateCourseOpensFromTheCollegeListWithItsChapters() {
        TestServer.login("13900000002", "654321")
        // The controller, not just the activity, is kept so the test can pause the screen later.
        val controller = openOwnedCourse()
        val course = controller.get()
        assertEquals("园所经营", course.findViewById<TextView>(R.id.tv_title).text.toString())
        val chapters = course.supportFragmentManager.fragments.filterIsInstance<SchoolCourseChapterFragment>().single()
        val list = chapters.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        // The row counts fit one layout: chapter one's heading with videos 1.1 and 1.2, then
        // chapter two's heading with 2.1, so row 2 is video 1.2.
        framesUntil { rows(list).size == 5 }
        assertEquals("1.2 差异化", rows(list)[2].findViewById<TextView>(R.id.tv_audio_title)?.text.toString())
        // The chapter list was requested for course sc1.
        assertEquals("sc1", ApiServer.lastRequest("rewriteSupportCourseChapter/getSupportCourseChapterList.do").get("courseId"))
        // its view made again (as a pager lets it go and brings it back) lists the chapters once
        course.supportFragmentManager.beginTransaction().detach(chapters).commitNow()
        course.supportFragmentManager.beginTransaction().attach(chapters).commitNow()
        val again = chapters.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        framesUntil { (again.adapter?.itemCount ?: 0) > 0 }
        // Still five rows, not ten: recreating the view must not add the chapters to the adapter a
        // second time.
        assertEquals(5, again.adapter!!.itemCount)
        // playing the first video starts the learning record, which leaving the screen reports
        course.findViewById<View>(R.id.start).performClick()
        // pause() sends the screen through onPause; the report is asynchronous, so the test polls
        // for the recorded request before checking the first video's id.
        controller.pause()
        idleUntil { ApiServer.lastRequest("supportLearn/saveUserSupportLearn.do") != null }
        assertEquals("1", ApiServer.lastRequest("supportLearn/saveUserSupportLearn.do").get("videoId"))
    }

    @Test
    fun aFirstChapterWithoutVideosLeavesTheOthersPlayable() {
        TestServer.login("13900000002", "654321")
        // The server's data changes before the screen loads: chapter one of sc1 gets an empty
        // videos array.
        ApiServer.state().list("supportCourses").first { it.get("id").asString == "sc1" }
            .getAsJsonArray("chapters")[0].asJsonObject.add("videos", com.google.gson.JsonArray())
        val course = openOwnedCourse().get()
        val chapters = course.supportFragmentManager.fragments.filterIsInstance<SchoolCourseChapterFragment>().single()
        val list = chapters.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        // With chapter one's two videos gone, five rows become three: both headings and video 2.1,
        // so tapping row 2 chooses its id, 3.
        framesUntil { rows(list).size == 3 }
        rows(list)[2].performClick() // 2.1 招聘
        assertEquals("3", course.chooseAudioId)
    }

    @Test
    fun aPreviewTemplateIsMailedOnceAValidAddressIsGiven() {
        TestServer.login("13900000002", "654321")
        val course = openOwnedCourse().get()
        val preview = course.supportFragmentManager.fragments.filterIsInstance<SchoolCoursePreviewFragment>().single()
        val list = preview.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        // The preview list shows three rows, and the third is the template mailed below.
        framesUntil { rows(list).size == 3 }
        rows(list)[2].performClick()
        val mail = Robolectric.buildActivity(CollegePlateCourseSendEmailActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        assertEquals("园所定位分析模板", mail.findViewById<TextView>(R.id.tv_content_title).text.toString())
        val send = mail.findViewById<View>(R.id.bt_send)
        send.performClick()
        // An empty address gets the enter-email toast and a malformed one the real-email toast;
        // only the third attempt reaches the server.
        assertEquals(mail.getString(R.string.plz_input_email), ShadowToast.getTextOfLatestToast())
        mail.findViewById<EditText>(R.id.edit_email).setText("zhang@example")
        send.performClick()
        assertEquals(mail.getString(R.string.plz_input_real_email), ShadowToast.getTextOfLatestToast())
        mail.findViewById<EditText>(R.id.edit_email).setText("zhang@example.com")
        send.performClick()
        // A showing dialog marks the finished send; the recorded request then carries pv3 as
        // objectId along with the typed address.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("pv3", ApiServer.lastRequest("sendMail/sendEmail.do").get("objectId"))
        assertEquals("zhang@example.com", ApiServer.lastRequest("sendMail/sendEmail.do").get("email"))
        // Another tap straight after a send is refused by the one-minute limit, without a new
        // request.
        send.performClick()
        assertEquals("距离上次发送邮件不足1分钟，请稍候", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChapterSelfTestIsAnsweredAndEndsWithTheReportCard() {
        TestServer.login("13900000002", "654321")
        val course = openOwnedCourse().get()
        val operation = course.supportFragmentManager.fragments.filterIsInstance<SchoolCourseOperationFragment>().single()
        val list = operation.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        framesUntil { rows(list).isNotEmpty() }
        assertEquals("第一章 园所定位", rows(list)[0].findViewById<TextView>(R.id.tv_title).text.toString())
        rows(list)[0].performClick()
        // The self-test is a DialogFragment; waitForDialog returns it once its view exists.
        val test = waitForDialog<SchoolCourseSelfTestDialogFragment>(course)
        // the right answers: the first of question 1, the second of question 2
        for ((question, right) in listOf(0, 1).withIndex()) {
            val view = test.requireView()
            // Each round first waits for the counter, so the click lands on the current question's
            // option group and not the previous one.
            idleUntil { view.findViewById<TextView>(R.id.tv_current_question).text == "${question + 1}/2" }
            view.findViewById<LinearLayout>(R.id.layout_question_group).getChildAt(right).performClick()
            idleUntil { view.findViewById<TextView>(R.id.tv_result).visibility == View.VISIBLE }
            assertEquals("你答对了", view.findViewById<TextView>(R.id.tv_result).text.toString())
            view.findViewById<View>(R.id.btn_next).performClick()
        }
        // After the last next tap the report card dialog appears; two right answers out of two
        // give 100分, reported for chapter ch1.
        val card = waitForDialog<SchoolReportCardDialogFragment>(course)
        assertEquals("100分", card.requireView().findViewById<TextView>(R.id.tv_score).text.toString())
        assertEquals("ch1", ApiServer.lastRequest("supportTest/reportCard.do").get("chapterId"))
    }

    @Test
    fun finishedTestsReopenInReviewMode() {
        // Stored answers for tests 3 and 4 of the default account are seeded before the review
        // screen loads; the checks below show the first as right and the second as wrong.
        for ((test, answer) in listOf("3" to "31", "4" to "43")) {
            ApiServer.state().list("testAnswers").add(JsonObject().apply {
                addProperty("tel", "13800000001"); addProperty("testId", test); addProperty("answerId", answer)
            })
        }
        val review = Robolectric.buildActivity(FinalPracticeReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                FinalPracticeReviewActivity::class.java).putExtra(FinalPracticeReviewActivity.VIDEO_ID_KEY, "ch1")
                .putExtra(FinalPracticeReviewActivity.VIDEO_TITLE_KEY, "第一章 园所定位")).setup().get()
        // The report-card button reopens the self-test in review mode, where the result shows
        // without any answer being tapped.
        review.findViewById<View>(R.id.tv_review_report_card).performClick()
        val dialog = waitForDialog<SchoolCourseSelfTestDialogFragment>(review).requireView()
        idleUntil { dialog.findViewById<TextView>(R.id.tv_result).visibility == View.VISIBLE }
        assertEquals("你答对了", dialog.findViewById<TextView>(R.id.tv_result).text.toString())
        dialog.findViewById<View>(R.id.btn_next).performClick()
        // Next moves to question 2, whose result again comes from the seeded record rather than
        // from a tap.
        idleUntil { dialog.findViewById<TextView>(R.id.tv_current_question).text == "2/2" }
        assertEquals("你答错了", dialog.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun theFinalAssignmentIsReadAndLeadsToTheAnswerScreen() {
        // Only the course id is passed; the assignment's title and its operation id op1 come from
        // the server.
        val practice = Robolectric.buildActivity(FinalPracticeActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                FinalPracticeActivity::class.java).putExtra(FinalPracticeActivity.INTENT_COURSE_ID, "sc1")).setup().get()
        val title = practice.findViewById<TextView>(R.id.tv_praise_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("结业作业：写一份园所定位分析", title.text.toString())
        practice.findViewById<View>(R.id.tv_practise_write).performClick()
        val answer = shadowOf(practice).nextStartedActivity
        assertEquals(FinalPracticeAnswerActivity::class.java.name, answer.component!!.className)
        assertEquals("op1", answer.getStringExtra("operationId"))
    }

    @Test
    fun theFinalAssignmentIsSubmittedWithAPhotoOnceLongEnough() {
        val answer = Robolectric.buildActivity(FinalPracticeAnswerActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                FinalPracticeAnswerActivity::class.java).putExtra("courseId", "sc1").putExtra("operationId", "op1")).setup().get()
        // The submit button is found as the title bar child that is a TextView reading 提交, not by
        // an id.
        val submit = answer.findViewById<android.view.ViewGroup>(R.id.rl_common_title).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? TextView)?.text == "提交" }
        }
        answer.findViewById<EditText>(R.id.et_content).setText("本园位于新城区。")
        // Eight characters fall far short of the 200-character minimum, so only the toast appears.
        submit.performClick()
        assertEquals("回答不能少于200个字", ShadowToast.getTextOfLatestToast())

        // a photo from the picker; the upload goes to the OSS host, whose stand-in is the API server (as its proxy)
        val images = answer.findViewById<android.view.ViewGroup>(R.id.image_add_layout)
        // The last child of the image layout opens the picker, whose result is then delivered by
        // hand.
        images.getChildAt(images.childCount - 1).performClick()
        // A 64-byte file in the cache directory gives the upload a real path to read.
        val photo = java.io.File(answer.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // receiveResult answers the picker request with RESULT_OK and the file's path under
        // SELECTED_PHOTOS.
        shadowOf(answer).receiveResult(shadowOf(answer).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo.path)))
        // The sentence is 20 characters, so twelve repeats give 240, above the 200 minimum.
        val text = "本园位于新城区，周边小区以年轻家庭为主。".repeat(12)
        answer.findViewById<EditText>(R.id.et_content).setText(text)
        // The proxy port is the API server's own, so plain HTTP requests to the upload host, which
        // the JVM proxy settings cover, reach that server.
        val port = java.net.URI(ApiServer.baseUrl()).port.toString()
        System.setProperty("xzap.oss.url", "http://oss.stand-in")
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", port)
        // The finally block clears all three properties even if the wait fails, so later tests in
        // the same JVM are not sent through the proxy.
        try {
            submit.performClick()
            idleUntil(20_000) { answer.isFinishing }
        } finally {
            listOf("xzap.oss.url", "http.proxyHost", "http.proxyPort").forEach { System.clearProperty(it) }
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals(FinalPracticeAnswerActivity.RESULT_SUBMIT_OK, shadowOf(answer).resultCode)
        val saved = ApiServer.state().list("userOperations")[0]
        assertEquals(text, saved.get("operationContent").asString)
        // Exactly one object was stored, and the saved image URL is built from that object's key.
        val key = ApiServer.state().list("ossObjects").single().get("key").asString
        assertEquals("http://images.example/$key", saved.getAsJsonArray("imgs")[0].asJsonObject.get("imgUrl").asString)
    }

    @Test
    fun myFinalAssignmentShowsTheTeachersReview() {
        TestServer.login("13900000002", "654321")
        val mine = Robolectric.buildActivity(FinalPracticeMineActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                FinalPracticeMineActivity::class.java).putExtra("courseId", "sc1").putExtra("operationId", "op1")).setup().get()
        val comment = mine.findViewById<TextView>(R.id.tv_practice_teh_comment)
        // The teacher's comment arrives from the server, so its text is awaited before it is
        // compared.
        idleUntil { comment.text.isNotEmpty() }
        assertEquals("分析到位，可补充竞品情况。", comment.text.toString())
        mine.findViewById<View>(R.id.tv_other_answer).performClick()
        assertEquals(FinalPracticeOtherAnswerActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }

    @Test
    fun classmatesAnswersOpenOnMineAndListAllOnRequest() {
        val others = Robolectric.buildActivity(FinalPracticeOtherAnswerActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                FinalPracticeOtherAnswerActivity::class.java).putExtra("courseId", "sc1").putExtra("operationId", "op1")).setup().get()
        val list = others.findViewById<RecyclerView>(R.id.recyclerView)
        // The head row is the one carrying the answer count, and it appears once the first page
        // has loaded.
        framesUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_practice_answer_num) != null } }
        val head = rows(list).first { it.findViewById<TextView>(R.id.tv_practice_answer_num) != null }
        assertEquals("1位同学已回答", head.findViewById<TextView>(R.id.tv_practice_answer_num).text.toString())
        // The first load asks with btnStatus 1; tapping tv_practice_all repeats the request with
        // 0, which lists the other classmate as well.
        assertEquals("1", ApiServer.lastRequest("supportCourseOperation/getSupportUserOperation.do").get("btnStatus"))
        head.findViewById<View>(R.id.tv_practice_all).performClick()
        framesUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_name)?.text == "李四" } }
        assertEquals("0", ApiServer.lastRequest("supportCourseOperation/getSupportUserOperation.do").get("btnStatus"))
    }

    @Test
    fun myHomeworkIsPreviewedAndMailed() {
        val homework = Robolectric.buildActivity(PreviewHomeWorkActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                PreviewHomeWorkActivity::class.java).putExtra(PreviewHomeWorkActivity.KEY_URL, "h5/homework.html")
                .putExtra(PreviewHomeWorkActivity.KEY_ID, "op1").putExtra(PreviewHomeWorkActivity.KEY_TYPE, "2")).setup().get()
        // The preview button opens CommonWebActivity, and the mail form on the same screen sends
        // op1 as objectId.
        homework.findViewById<View>(R.id.tv_preview).performClick()
        val web = shadowOf(homework).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        homework.findViewById<EditText>(R.id.edit_email).setText("zhang@example.com")
        homework.findViewById<View>(R.id.tv_send).performClick()
        idleUntil { ApiServer.lastRequest("sendMail/sendEmail.do") != null }
        assertEquals("op1", ApiServer.lastRequest("sendMail/sendEmail.do").get("objectId"))
        idleUntil { ShadowDialog.getLatestDialog() != null }
    }

    /** The bought course's study button in the college list, and the course screen it opens. */
    private fun openOwnedCourse(): ActivityController<SchoolCourseActivity> {
        val home = Robolectric.buildActivity(CollegeCourseHomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The first row with a shown study button is tapped; under the second account this opens
        // course sc1, as the chapter request shows.
        framesUntil { rows(list).any { it.findViewById<View>(R.id.btn_study)?.isShown == true } }
        rows(list).first { it.findViewById<View>(R.id.btn_study)?.isShown == true }.findViewById<View>(R.id.btn_study).performClick()
        // setup() runs the activity through create, start and resume; the wait for a title means
        // the course details have arrived before callers use the screen.
        val course = Robolectric.buildActivity(SchoolCourseActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idleUntil { course.get().findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        return course
    }

    /**
     * reified T lets filterIsInstance pick the fragment class; only fragments whose view already
     * exists count, so callers can call requireView at once.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> waitForDialog(host: androidx.fragment.app.FragmentActivity): T {
        idleUntil { host.supportFragmentManager.fragments.filterIsInstance<T>().any { it.view != null } }
        return host.supportFragmentManager.fragments.filterIsInstance<T>().first { it.view != null }
    }

    /** The plate course intro of 园所经营 (as the college list opens it through SchoolCourseIntroduceActivity.start); its buy button's Intent to the pay screen. */
    private fun openPlatePayFromIntro(onIntro: (SchoolCourseIntroduceActivity) -> Unit = {}): Intent {
        val intro = Robolectric.buildActivity(SchoolCourseIntroduceActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                SchoolCourseIntroduceActivity::class.java).putExtra(SchoolCourseIntroduceActivity.courseId, "sc1")).setup().get()
        val title = intro.findViewById<TextView>(R.id.tv_course_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("园所经营管理", title.text.toString())
        assertEquals("第1期班", intro.findViewById<TextView>(R.id.tv_clazz).text.toString())
        onIntro(intro)
        intro.findViewById<View>(R.id.btn_buy).performClick()
        return shadowOf(intro).nextStartedActivity
    }

    /**
     * Only attached children are listed, not every adapter position, so a row not yet laid out is
     * missing; the tall qualifier on the class keeps short lists fully laid out.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Like idleUntil, and lets the frames (layout passes) that are due meanwhile run too. */
    private fun framesUntil(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
}
