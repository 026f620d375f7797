/*
 * Robolectric tests cover the course detail screens: loading, buying with points or balance,
 * collecting, casting, sharing, comments, reviews, self-tests and the study and purchase lists,
 * each against the local API server. openCourse builds a detail screen for a course id, keeps its
 * controller in screen and waits until the tab pager has an adapter. Tests then act on views and
 * check toasts, started screens and the requests ApiServer recorded. Points and owned-course cases
 * log in again with the second account. Payment results are handed back to the course screen by
 * hand with receiveResult, so the test can watch it reload as bought.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.next
import com.norretra.xzap.row
import com.norretra.xzap.device.control.DlnaManager
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.widget.DialogCourseChoosePay
import com.norretra.xzap.ui.widget.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Course detail, payment and study records. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    /**
     * The server must be running before login, so these two calls keep this order for every test.
     */
    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    /**
     * Holds the controller of the last screen openCourse built, so a test can drive its lifecycle;
     * each openCourse call replaces it.
     */
    private var screen: org.robolectric.android.controller.ActivityController<out Activity>? = null

    /**
     * cls lets the same Intent, carrying KEY_COURSE_ID, open CourseDetailActivity2 instead of the
     * default screen.
     */
    private fun openCourse(id: String, cls: Class<out Activity> = CourseDetailActivity::class.java): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra(CourseDetailActivity.KEY_COURSE_ID, id)
        screen = Robolectric.buildActivity(cls, intent).setup()
        val activity = screen!!.get()
        // The wait for a pager adapter lets callers read the loaded page straight away.
        idleUntil { activity.findViewById<ViewPager>(R.id.sticky_viewpager).adapter != null }
        return activity
    }



    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun player(a: Activity) = a.findViewById<VideoPlayerView>(R.id.sticky_top_view)

    @Test
    fun aVideoCourseShowsItsPriceTabsAndBuyBar() {
        val course = openCourse("c2")
        assertEquals("49元", course.findViewById<TextView>(R.id.tv_price).text.toString())
        // c2 shows three tabs and its buy bar; the purchase test further down checks that the bar
        // goes away once bought.
        assertEquals(3, course.findViewById<ViewPager>(R.id.sticky_viewpager).adapter!!.count)
        assertEquals(View.VISIBLE, course.findViewById<View>(R.id.ll_buy).visibility)
        // The screen is taken through pause, stop and destroy so its teardown runs inside this
        // test.
        screen!!.pause().stop().destroy()
    }

    @Test
    fun anAudioCourseOffersTheBuyDialog() {
        val course = openCourse("c2", CourseDetailActivity2::class.java)
        assertEquals(View.VISIBLE, course.findViewById<View>(R.id.stickyLayout).visibility)
        assertEquals(View.GONE, course.findViewById<View>(R.id.layout_loading).visibility)
        course.findViewById<View>(R.id.tv_buy_course).performClick()
        // The buy dialog is awaited by its type, then checked to be showing.
        idleUntil { ShadowDialog.getLatestDialog() is DialogCourseChoosePay }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun playingAFreeChapterRecordsTheLearningAndTheWatchTime() {
        val course = openCourse("c1") as CourseDetailActivity
        // v1 becomes the chosen chapter once the lessons load, and calculatePosition must place v2
        // within the adapter's item count.
        idleUntil { course.chooseAudioId == "v1" }
        val lessons = course.courseDetailAudioListFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(course.calculatePosition("v2", course.courseDetailAudioListFragment) < lessons.adapter!!.itemCount)
        player(course).startButton.performClick()
        idleUntil { ApiServer.lastRequest("qy/course/userLearningRecord.do") != null }
        assertEquals("v1", ApiServer.lastRequest("qy/course/userLearningRecord.do").get("videoId"))
        // the player asks before streaming off Wi-Fi; the position and watch time are kept from then on
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        // The watch time is stored per course id in courseVideoTimeHelp; pausing the screen then
        // sends saveUserLearn.
        idleUntil { course.courseVideoTimeHelp.findCourseDetails("c1").isNotEmpty() }
        screen!!.pause()
        idleUntil { ApiServer.lastRequest("qy/course/saveUserLearn.do") != null }
    }

    @Test
    fun aFailedLoadLeavesTheLoadingPage() {
        // With the server stopped, every request fails; the screen shows the network-failure toast
        // and must still hide its loading layout.
        ApiServer.stop()
        val course = Robolectric.buildActivity(CourseDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity::class.java).putExtra(CourseDetailActivity.KEY_COURSE_ID, "c1")).setup().get()
        idleUntil { toast() == "网络连接失败，请稍候重试" }
        com.norretra.xzap.settle()
        assertEquals(View.GONE, course.findViewById<View>(R.id.layout_loading).visibility)
    }

    @Test
    fun collectAndUncollect() {
        val course = openCourse("c2")
        // The first tap collects the course and sends operate 1; the second tap cancels it.
        player(course).iv_collect.performClick()
        assertEquals("收藏成功", toast())
        idleUntil { ApiServer.lastRequest("course/collectOrCancel.do") != null }
        assertEquals("1", ApiServer.lastRequest("course/collectOrCancel.do").get("operate"))
        player(course).iv_collect.performClick()
        assertEquals("取消收藏", toast())
    }

    @Test
    fun castingALockedCourseAsksToBuyItAFreeChapterGoesToTheTv() {
        // Casting the locked c3 is refused with the buy-first toast; c1 is opened next, and
        // haveAudioPermission must be true before casting it goes on.
        player(openCourse("c3")).iv_upnp.performClick()
        assertEquals("请先购买课程", toast())

        val course = openCourse("c1") as CourseDetailActivity
        idleUntil { course.haveAudioPermission }
        player(course).iv_upnp.performClick()
        val upnp = next(course, UpnpActivity::class.java)
        // The first device row names the discovered TV, and tapping it makes that device
        // DlnaManager's selection.
        val tv = row(upnp.findViewById(R.id.rv_device_list), 0).findViewById<TextView>(R.id.tv_name)
        assertEquals("客厅的电视", tv.text.toString())
        tv.performClick()
        assertEquals(upnp.devices[0], DlnaManager.getInstance().selectedDevice)
    }

    @Test
    fun payWithTooFewPointsIsRefusedThenTheBalancePays() {
        val course = openCourse("c2")
        course.findViewById<View>(R.id.tv_buy_course).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogCourseChoosePay
        // With too few points the next button only toasts, so the balance option is chosen before
        // trying again.
        dialog.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("积分不足", toast())
        dialog.findViewById<View>(R.id.layout_balance).performClick()
        dialog.findViewById<View>(R.id.tv_next).performClick()
        val pay = next(course, BalancePaymentActivity::class.java)
        // The expected date is one year ahead: 365 days of 86,400,000 ms each added to now,
        // formatted as yyyy-MM-dd.
        val validUntil = java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 365 * 86_400_000L)
        assertTrue(pay.findViewById<TextView>(R.id.tv_content).text.contains("有效期至$validUntil"))
        idleUntil { pay.findViewById<TextView>(R.id.tv_user_price).text.isNotEmpty() }
        assertEquals(View.GONE, pay.findViewById<View>(R.id.layout_loading).visibility)
        pay.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { toast() == "购买成功" }
        assertEquals(BalancePaymentActivity.RESULT_PAY_SUCCESS, shadowOf(pay).resultCode)
        // Worked figures: the 200.00 balance less the 49 price of c2 leaves 151.00.
        assertEquals("151.00", ApiServer.state().balance("13800000001").toPlainString())
        // back on the course, reloaded: its tabs are the bought course's, so a review may be written
        shadowOf(course).receiveResult(pay.intent, shadowOf(pay).resultCode, null)
        idleUntil { course.findViewById<View>(R.id.ll_buy).visibility == View.GONE }
        dataTabView(course, R.id.tv_all_comm).performClick()
        val reviews = next(course, CourseEvaluateListActivity::class.java)
        reviews.findViewById<View>(R.id.tv_comment).performClick()
        assertEquals(SubmitCommentActivity::class.java.name, shadowOf(reviews).nextStartedActivity?.component?.className)
    }

    @Test
    fun payWithPoints() {
        TestServer.login("13900000002", "654321")
        val course = openCourse("c2")
        course.findViewById<View>(R.id.tv_buy_course).performClick()
        (ShadowDialog.getLatestDialog() as DialogCourseChoosePay).findViewById<View>(R.id.tv_next).performClick()
        val pay = next(course, IntegralPaymentActivity::class.java)
        pay.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { toast() == "支付成功" }
        assertEquals(IntegralPaymentActivity.RESULT_PAY_SUCCESS, shadowOf(pay).resultCode)
    }

    /**
     * Finds the first RecyclerView inside the pager and returns the first row, in adapter order,
     * that holds a view with the given id; first() throws if none does.
     */
    private fun dataTabView(course: Activity, id: Int): View {
        val list = course.findViewById<ViewPager>(R.id.sticky_viewpager).findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null }
        return (0 until list.adapter!!.itemCount).mapNotNull { row(list, it).findViewById<View>(id) }.first()
    }

    @Test
    fun theIntroTabShowsTheCourseAndRefusesNotesUntilBought() {
        val course = openCourse("c1")
        assertEquals("王老师：幼儿园招生实战", (dataTabView(course, R.id.tv_title) as TextView).text.toString())
        dataTabView(course, R.id.layout_note).performClick()
        // For c1 under the default account, notes are refused with the not-bought message.
        assertEquals(course.getString(R.string.course_detail_not_buy), toast())
    }

    @Test
    fun aReviewNeedsTenCharactersAndARating() {
        TestServer.login("13900000002", "654321")
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitCommentActivity::class.java)
            .putExtra(SubmitCommentActivity.EXTRA_TYPE, "1").putExtra(SubmitCommentActivity.EXTRA_OBJECT_ID, "c2")
        val submit = Robolectric.buildActivity(SubmitCommentActivity::class.java, intent).setup().get()
        // Two characters fail the ten-character minimum; the longer text passes that check but
        // still needs a rating, set by tapping a child of the rating bar.
        submit.findViewById<EditText>(R.id.edit_text).setText("很好")
        submit.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请写下10字以上评语", toast())
        submit.findViewById<EditText>(R.id.edit_text).setText("课程讲得清楚，例子也很实用")
        submit.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择评分等级", toast())
        submit.findViewById<android.view.ViewGroup>(R.id.ratingBar).getChildAt(3).performClick()
        submit.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { toast() == "提交评论成功" }
        assertEquals("c2", ApiServer.lastRequest("qy/comments/saveComment.do").get("objectId"))
    }

    @Test
    fun aCourseIsRatedOnlyOnce() {
        TestServer.login("13900000002", "654321")
        val course = openCourse("c1", CourseDetailActivity2::class.java) as CourseDetailActivity2
        // Page 2 is the comment tab; its item row refuses a second rating of c1 under the second
        // account.
        course.findViewById<ViewPager>(R.id.sticky_viewpager).currentItem = 2
        val comments = course.supportFragmentManager.fragments.filterIsInstance<com.norretra.xzap.ui.fragment.CourseDetailCommentFragment>()
            .first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { comments.adapter != null }
        (0 until comments.adapter!!.itemCount).mapNotNull { row(comments, it).findViewById<View>(R.id.item) }.first().performClick()
        assertEquals("该课程已经评价过了", toast())
    }

    @Test
    fun commentsAreListedLikedAndAnswered() {
        val course = openCourse("c1")
        dataTabView(course, R.id.tv_all_comm).performClick()
        val list = next(course, CourseEvaluateListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the first three rows are scanned, and the first with a praise icon holds comment
        // cm1.
        val first = (0 until 3).map { row(rv, it) }.first { it.findViewById<View>(R.id.iv_praise) != null }
        assertEquals("很实用，招生季直接用上了", first.findViewById<TextView>(R.id.tv_comment_click).text.toString())
        first.findViewById<View>(R.id.iv_praise).performClick()
        idleUntil { ApiServer.lastRequest("qy/praises/praise.do") != null }
        assertEquals("cm1", ApiServer.lastRequest("qy/praises/praise.do").get("objectId"))

        first.findViewById<View>(R.id.iv_comment).performClick()
        val reply = next(list, CommentReplyActivity::class.java)
        reply.findViewById<EditText>(R.id.edit_submit).setText("谢谢分享")
        // The reply goes through the same saveComment path, with cm1 as parentCommentId.
        reply.button.performClick()
        idleUntil { toast() == "回复成功" }
        assertEquals("cm1", ApiServer.lastRequest("qy/comments/saveComment.do").get("parentCommentId"))
    }

    @Test
    fun myStudyListOpensTheCourse() {
        val study = Robolectric.buildActivity(MyStudyActivity::class.java).setup().get()
        val item = row(study.findViewById(R.id.recyclerView), 0)
        assertEquals("幼儿园班级管理", item.findViewById<TextView>(R.id.tv_task_name).text.toString())
        // isRefreshing false means the refresh spinner stopped once the list arrived.
        assertEquals(false, study.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        item.findViewById<View>(R.id.rl_item).performClick()
        assertEquals("201", shadowOf(study).nextStartedActivity.getStringExtra(CourseDetailActivity.KEY_COURSE_ID))
    }

    @Test
    fun purchasesListTheBoughtCourses() {
        TestServer.login("13900000002", "654321")
        val records = Robolectric.buildActivity(PurchaseRecordActivity::class.java).setup().get()
        val item = row(records.findViewById(R.id.rv_record), 0)
        assertEquals("幼儿园招生实战", item.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(false, records.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_record).isRefreshing)
        item.performClick()
        assertEquals("c1", shadowOf(records).nextStartedActivity.getStringExtra(CourseDetailActivity.KEY_COURSE_ID))
    }

    @Test
    fun sharingACourseEarnsPoints() {
        val course = openCourse("c2")
        player(course).iv_share.performClick()
        // The share toast uses a custom view, so its text is read from tv_toast and not from the
        // toast's plain text.
        idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast) != null }
        assertEquals("分享成功,+10积分", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString())
        assertEquals("c2", ApiServer.lastRequest("qy/content/share.do").get("id"))
        // the server awards the points as it answers the share
        idleUntil { ApiServer.state().user("13800000001").get("score").asString == "130" }
        // No dialog may still be showing after the share.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun theSelfTestIsAnsweredAndItsReportCardShown() {
        TestServer.login("13900000002", "654321")
        val course = openCourse("c1") as CourseDetailActivity
        val tests = course.courseDetailAudioListFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 of the lesson list holds the self-test start button.
        row(tests, 0).findViewById<View>(R.id.btn_start_answer).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is com.norretra.xzap.ui.widget.SelfTestDialog }
        val quiz = ShadowDialog.getLatestDialog()
        assertEquals("招生宣传最先要做的是？", quiz.findViewById<TextView>(R.id.tv_question).text.toString())
        // answer2 is the right option, as the result text shows once setAnswer has been recorded.
        quiz.findViewById<View>(R.id.answer2).performClick()
        idleUntil { ApiServer.lastRequest("qy/selftest/setAnswer.do") != null }
        idleUntil { quiz.findViewById<TextView>(R.id.tv_result).text.isNotEmpty() }
        assertEquals("你答对了", quiz.findViewById<TextView>(R.id.tv_result).text.toString())
        quiz.dismiss()

        row(tests, 0).findViewById<View>(R.id.btn_share).performClick()
        // Waits for the report card request and for a dialog other than the quiz, then for its
        // completion time to be filled.
        idleUntil { ApiServer.lastRequest("qy/selftest/reportCard.do") != null && ShadowDialog.getLatestDialog() != quiz }
        idleUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_success_time)?.text?.isNotEmpty() == true }
    }
}
