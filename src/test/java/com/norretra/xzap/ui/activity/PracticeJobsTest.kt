/*
 * Tests practices: starting one from a course's catalog and submitting it, continuing a draft from
 * my practices, reading one, reviewing as a member or not, and the review queue with its history.
 * setUp only starts the server; each test logs in itself, and two tests use a second account, so
 * the account decides whether the review is allowed. The overview and edit screens pass the text
 * back through receiveResult, the way a result from startActivityForResult would. Checks read view
 * texts through texts, toasts through toast, and the server's stored userPractices and requests.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.next
import com.norretra.xzap.row
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.CourseCatalogFragment
import com.norretra.xzap.ui.widget.CustomRatingbar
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

/** Practices (start, continue, submit), reading one, reviewing others', my practices, review history. */
@RunWith(RobolectricTestRunner::class)
class PracticeJobsTest {

    /**
     * There is no login here, so each test chooses its own account.
     */
    @Before
    fun setUp() = TestServer.start()

    /**
     * texts collects text depth-first in child order. EditText counts too, because it is a
     * TextView; other views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Clicks the title-bar text the screen added (提交, 评审历史, 去评审 ...). */
    private fun clickTitle(activity: Activity, text: String) {
        // first throws NoSuchElementException if the title bar has no TextView with that exact
        // text.
        val bar = activity.findViewById<ViewGroup>(R.id.rl_common_title)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is TextView && it.text == text }.performClick()
    }

    /**
     * This returns the server's record for one account and practice, and throws if there is none.
     */
    private fun userPractice(tel: String, practiceId: String) = ApiServer.state().list("userPractices")
            .first { it.get("tel").asString == tel && it.get("practiceId").asString == practiceId }

    /** Opens a practice answer as a row of the course's practice tab does (PracticeClickListener). */
    private fun openPractice(id: String): PracticeDetailWebActivity {
        // A bare Activity serves only as the launcher whose started intent is then taken.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PracticeDetailWebActivity.launch(from, ApiServer.baseUrl() + "practice/" + id, "练习", id)
        return Robolectric.buildActivity(PracticeDetailWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    @Test
    fun startAPracticeAndSubmitIt() {
        TestServer.login()
        // the course's practice tab offers the teacher's practice, not started yet
        val course = Robolectric.buildActivity(CourseDetailActivity::class.java, Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                CourseDetailActivity::class.java).putExtra(CourseDetailActivity.KEY_COURSE_ID, "c1")).setup().get()
        val pager = course.findViewById<ViewPager>(R.id.sticky_viewpager)
        idleUntil { pager.adapter != null }
        pager.currentItem = 2
        // Page 2 is the catalog tab, which holds the practice rows.
        val tab = course.supportFragmentManager.fragments.filterIsInstance<CourseCatalogFragment>().first()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is the teacher's practice with its start button; row 3 is a member's submitted
        // answer.
        val start = row(list, 1).findViewById<TextView>(R.id.tv_my_practise)
        assertEquals("开始练习", start.text.toString())
        // under it, the members' submitted answers to that practice
        assertEquals("#我的招生文案", row(list, 3).findViewById<TextView>(R.id.tv_content).text.toString())
        start.performClick()
        val overview = next(course, PractiseOverviewActivity::class.java)
        clickTitle(overview, "提交")
        // Submitting with an empty title is refused first.
        toast("标题不能为空")

        overview.findViewById<EditText>(R.id.et_title).setText("招生海报")
        overview.findViewById<View>(R.id.ll_practice).performClick()
        val editIntent = shadowOf(overview).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(PractiseEditActivity::class.java, editIntent.intent).setup().get()
        // 120 characters are entered in the edit screen, and its result is handed back to the
        // overview.
        edit.findViewById<EditText>(R.id.et_content).setText("招".repeat(120))
        clickTitle(edit, "完成")
        shadowOf(overview).receiveResult(editIntent.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        clickTitle(overview, "提交")
        // 120 characters is below the 200-character minimum, so the submit is refused.
        toast("练习内容未达到200字")

        overview.findViewById<View>(R.id.ll_practice).performClick()
        val again = shadowOf(overview).nextStartedActivityForResult.intent
        val edit2 = Robolectric.buildActivity(PractiseEditActivity::class.java, again).setup().get()
        // append relies on the edit screen being reopened with the earlier 120 characters; adding
        // 80 makes exactly 200, the minimum.
        edit2.findViewById<EditText>(R.id.et_content).append("生".repeat(80))
        clickTitle(edit2, "完成")
        shadowOf(overview).receiveResult(again, shadowOf(edit2).resultCode, shadowOf(edit2).resultIntent)
        clickTitle(overview, "提交")
        toast("提交成功")
        // After a successful submit, the overview opens the web page.
        assertEquals(CommonWebActivity::class.java.name, shadowOf(overview).nextStartedActivity.component!!.className)
        val saved = userPractice("13800000001", "pr1")
        assertEquals("1", saved.get("submitState").asString)
        // The stored practice is marked submitted (state "1") and keeps all 200 characters.
        assertEquals(200, saved.get("content").asString.length)
    }

    @Test
    fun myPracticesContinueADraft() {
        TestServer.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_practice).performClick()
        val mine = Robolectric.buildActivity(MinePractiseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait covers both the adapter count and the attached rows before the texts are read.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.childCount >= 2 }
        // measure(0, 0) is the UNSPECIFIED mode with size 0; the layout then gives the list a 1080
        // by 1920 box.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).containsAll(listOf("#致新生家长", "#安全检查表")))
        // the draft opens its overview with the saved answer
        val draft = (0 until list.childCount).map { list.getChildAt(it) }.first { "#致新生家长" in texts(it) }
        draft.findViewById<View>(R.id.layout_item).performClick()
        val overview = Robolectric.buildActivity(PractiseOverviewActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        // The list shows titles with a leading "#", but the overview's title field holds the title
        // without it.
        idleUntil { overview.findViewById<EditText>(R.id.et_title).text.toString() == "致新生家长" }
        assertEquals("亲爱的家长：", overview.findViewById<TextView>(R.id.tv_teacher_question).text.toString())
        overview.findViewById<EditText>(R.id.et_title).setText("致新生家长（二稿）")
        overview.saveImageView!!.performClick()
        toast("保存成功")
        // The new title is stored on the server's draft record pr2.
        assertEquals("致新生家长（二稿）", userPractice("13800000001", "pr2").get("title").asString)
    }

    @Test
    fun readAPracticeMembersOnlyMayReview() {
        // The default login is not a member, so the review click only shows a toast.
        TestServer.login()
        val detail = openPractice("up1")
        idleUntil { detail.getReviewPractice() != null }
        detail.getReviewPractice()!!.performClick()
        assertEquals("您需要加入会员才能评审", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMemberReviewsAnotherMembersPractice() {
        // The second account is a member, so the review screen opens, for a result.
        TestServer.login("13900000002", "654321")
        val detail = openPractice("up3")
        idleUntil { detail.getReviewPractice() != null }
        detail.getReviewPractice()!!.performClick()
        val review = Robolectric.buildActivity(CommentPractiseWebActivity::class.java,
                shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        review.findViewById<EditText>(R.id.edit_text).setText("很好")
        review.findViewById<View>(R.id.tv_submit).performClick()
        // A two-character comment is below the 10-character minimum, so a dialog shows that
        // message; it is then dismissed.
        assertTrue("请输入不少于10字的评价" in texts((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView))
        (ShadowDialog.getLatestDialog() as Dialog).dismiss()

        // This comment is 14 characters long, which meets the minimum.
        review.findViewById<EditText>(R.id.edit_text).setText("分区清楚，食堂一项可再细化。")
        review.findViewById<CustomRatingbar>(R.id.comment_ratingbar).setStar(4f)
        review.findViewById<View>(R.id.tv_submit).performClick()
        toast("评审成功")
        // The review screen sets the review result code for the detail screen that opened it.
        assertEquals(CommentPractiseWebActivity.RESULT_CODE_REVIEW, shadowOf(review).resultCode)
        val comment = ApiServer.lastRequest("/qy/comments/saveComment.do")!!
        // The comment is saved with type "3" against the reviewed practice up3.
        assertEquals("3", comment.get("type"))
        assertEquals("up3", comment.get("objectId"))
    }

    @Test
    fun theReviewQueueAndTheReviewHistory() {
        TestServer.login("13900000002", "654321")
        // Without an intent the screen works as the review queue and fetches a practice to review.
        val review = Robolectric.buildActivity(CommentPractiseWebActivity::class.java).setup().get()
        // Reviewing starts only after the fetch and once the loading layer is gone.
        idleUntil { ApiServer.lastRequest("/qy/practices/getReviewPractice.do") != null && review.findViewById<View>(R.id.layout_loading).visibility == View.GONE }
        review.findViewById<EditText>(R.id.edit_text).setText("分区清楚，食堂一项可再细化。")
        review.findViewById<CustomRatingbar>(R.id.comment_ratingbar).setStar(5f)
        review.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { review.findViewById<View>(R.id.layout_succ).visibility == View.VISIBLE }
        // The success text includes the running count, which is 1 after this first review.
        assertEquals("评审成功，点击查看下一篇\n您当前累计已评1篇！", review.findViewById<TextView>(R.id.tv_review_succ).text.toString())
        review.findViewById<View>(R.id.tv_review_next).performClick()
        // With no further practice queued, asking for the next one shows a toast.
        assertEquals("当前已是最后一篇", ShadowToast.getTextOfLatestToast())

        clickTitle(review, "评审历史")
        val history = Robolectric.buildActivity(ReviewHistoryActivity::class.java, shadowOf(review).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The history holds exactly the one practice just reviewed.
        idleUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The row's only text is that practice's title, without the "#" prefix.
        assertEquals(listOf("安全检查表"), texts(list.getChildAt(0)))
    }
}
