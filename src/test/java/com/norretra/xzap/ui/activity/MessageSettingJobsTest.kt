/*
 * Runs the screens reached from the main screen's profile tab in Robolectric against the local
 * test server, then checks what they show, send and store. These screens are the message centre,
 * collections, settings, feedback, the support dialog and the community screen. setUp starts the
 * server and logs in before each test, because every screen asks the server for its data while it
 * is being set up. Most tests enter through fromMine: it builds MainActivity, switches to the tab,
 * waits for the profile request, clicks an entry and builds whatever activity that click recorded.
 * Results are read from three places: views laid out by rows, the latest toast or dialog from the
 * Robolectric shadows, and the requests and state that ApiServer recorded.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.NoticeFragment
import com.norretra.xzap.ui.fragment.PrivateMsgFragment
import com.norretra.xzap.utils.PreferenceDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The message centre, collections, settings, about us, feedback and the support contacts. */
@RunWith(RobolectricTestRunner::class)
class MessageSettingJobsTest {

    /**
     * Order matters here: login talks to the server, so start must come first.
     */
    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    /**
     * This is a getter rather than a stored value, so each use reads the application of the
     * current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen's "mine" tab, its info loaded; a click on [id] there opens the next screen. */
    private fun <T : Activity> fromMine(id: Int): T {
        // setup() takes the activity through create, start and resume, so its tabs and views exist
        // before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_2).performClick()
        // The entry is clicked only after the profile request has been recorded and settle has
        // run, so the click reaches a tab that has had its response.
        idleUntil { ApiServer.lastRequest("qy/user/mine.do") != null }
        com.norretra.xzap.settle()
        main.findViewById<View>(id).performClick()
        // The type T comes from the caller's declared type, for example MessageCenterActivity in
        // the tests below.
        return next()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(): T {
        // This takes the oldest intent the application recorded and consumes it. If nothing was
        // started it is null, and the next line then fails with a NullPointerException.
        val intent = shadowOf(app).nextStartedActivity
        // The class is loaded by name and built with the started intent, so its extras reach the
        // new activity. The cast is unchecked because T is erased, so a wrong type fails only
        // where the caller assigns the result.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The rows a list shows, once laid out. */
    private fun rows(list: RecyclerView, atLeast: Int = 1): List<View> {
        // Measuring and laying out inside the poll lets the RecyclerView bind rows for data that
        // arrived after the previous attempt. A 1080 by 4000 box fits several rows without
        // scrolling.
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // atLeast defaults to 1; the notice test passes 3 because it touches the rows at index
            // 0 and 1.
            list.childCount >= atLeast
        }
        // The list is never scrolled, so child order matches adapter order from the top.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * This acts on the most recently shown dialog. It throws if no dialog was shown or the dialog
     * has no view with that id.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun messageCentreShowsItsTabsAndUnreadMarks() {
        val centre = fromMine<MessageCenterActivity>(R.id.rl_message)
        // The tab texts are read only after the unread-count request was made and the first tab's
        // mark has become visible.
        idleUntil { ApiServer.lastRequest("message/unReadMessageNum.do") != null }
        // The tab layout's first child holds one ViewGroup per tab. In each tab, child 0 is the
        // title and child 1 is the unread mark, as indexed below.
        val tabs = (centre.findViewById<SlidingTabLayout>(R.id.tab_title).getChildAt(0) as ViewGroup)
        idleUntil { ((tabs.getChildAt(0) as ViewGroup).getChildAt(1)).visibility == View.VISIBLE }
        assertEquals("私信", ((tabs.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
        assertEquals("通知", ((tabs.getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun privateMessagesAreMarkedReadOneByOneAndAll() {
        val centre = fromMine<MessageCenterActivity>(R.id.rl_message)
        // first throws NoSuchElementException if the private-message fragment has not been added
        // yet.
        val page = (centre as FragmentActivity).supportFragmentManager.fragments.first { it is PrivateMsgFragment }.view!!
        val first = rows(page.findViewById(R.id.rv_contnet))[0]
        // Clicking the first row requests its detail and records the started web screen, which is
        // checked below.
        first.findViewById<View>(R.id.arl_list).performClick()
        idleUntil { ApiServer.lastRequest("message/messageInfo.do") != null }
        assertEquals("m1", ApiServer.lastRequest("message/messageInfo.do").get("message_id"))
        // a private message of type 4 opens its page in the web view
        assertEquals(CommonWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Marking all as read is checked on the server: every stored message must have isRead "1".
        // An empty list would also pass all.
        page.findViewById<View>(R.id.tv_read).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "标记全部已读成功" }
        assertTrue(ApiServer.state().list("messages").all { it.get("isRead").asString == "1" })
    }

    @Test
    fun aReadNoticeIsGreyedAndKeptLocally() {
        val centre = fromMine<MessageCenterActivity>(R.id.rl_message)
        (centre.findViewById<SlidingTabLayout>(R.id.tab_title).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val page = (centre as FragmentActivity).supportFragmentManager.fragments.first { it is NoticeFragment }.view!!
        val list = page.findViewById<RecyclerView>(R.id.rv_contnet)
        // This waits for three rows, then clicks the second one.
        rows(list, 3)[1].findViewById<View>(R.id.arl_list).performClick()
        // The rows are fetched again after the click because the adapter may have rebound or
        // replaced the row views.
        val after = rows(list, 3)
        // A read notice turns grey (#999999), while the untouched first row keeps the dark unread
        // colour (#333333).
        assertEquals(Color.parseColor("#999999"), after[1].findViewById<TextView>(R.id.tv_msg_content).currentTextColor)
        assertEquals(Color.parseColor("#333333"), after[0].findViewById<TextView>(R.id.tv_msg_content).currentTextColor)

        // The toast is asserted straight after the click, with no wait for a server request.
        page.findViewById<View>(R.id.tv_read).performClick()
        assertEquals("全部消息标记成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.parseColor("#999999"), rows(list, 3)[0].findViewById<TextView>(R.id.tv_msg_content).currentTextColor)
    }

    @Test
    fun collectionsAreDeletedInABatch() {
        val hearts = fromMine<HeartListActivity>(R.id.rl_collect)
        // Deleting with nothing selected shows a toast and opens no dialog.
        hearts.findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("当前没有选中项!", ShadowToast.getTextOfLatestToast())

        val list = hearts.findViewById<RecyclerView>(R.id.rv_music_collect)
        // At least one row has to exist before edit mode shows the checkboxes.
        rows(list)
        hearts.findViewById<View>(R.id.tv_edit).performClick()
        rows(list)[0].findViewById<CheckBox>(R.id.cb_check_box).performClick()
        // The delete label shows the selection count in parentheses, so one checked row gives (1).
        idleUntil { hearts.findViewById<TextView>(R.id.tv_delete).text == "删除(1)" }
        hearts.findViewById<View>(R.id.tv_delete).performClick()
        dialogClick(R.id.btn_delete)
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // After the first row is deleted, the user's collects array, written as JSON, holds only
        // ar1.
        assertEquals("[\"ar1\"]", ApiServer.state().user("13800000001").get("collects").toString())
    }

    @Test
    fun settingsClearTheCacheCheckForAnUpdateAndLogOut() {
        val settings = fromMine<SettingActivity>(R.id.rl_setting)
        settings.findViewById<View>(R.id.tv_clear).performClick()
        // bt_right confirms the clear-cache dialog, and the toast is expected at once.
        dialogClick(R.id.bt_right)
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())

        settings.findViewById<View>(R.id.tv_update).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }

        settings.findViewById<View>(R.id.btn_logout).performClick()
        // getBoolean defaults to true here, so the check fails both when the flag is still true
        // and when the key is missing.
        assertEquals(PhoneloginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(PreferenceDelegate.getPreferences().getBoolean("login", true))
    }

    @Test
    fun aboutUsOpensTheUserAgreement() {
        // nothing in the app opens this screen: it is started by its Intent
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.ll_agreement).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
    }

    @Test
    fun feedbackNeedsATypeAndTextThenIsSent() {
        val feedback = fromMine<FeedbackActivity>(R.id.rl_advise)
        val send = feedback.findViewById<View>(R.id.bt_commit)
        // A type alone leaves the button disabled, so both a type and text are needed.
        feedback.findViewById<CheckBox>(R.id.cb_1).isChecked = true
        assertFalse(send.isEnabled)
        feedback.findViewById<TextView>(R.id.et_content).text = "希望增加夜间模式"
        // Setting the text is enough to enable the button, with no click or wait.
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "反馈成功" }
        val sent = ApiServer.state().list("feedbacks").last()
        // The sent type is the checked box's value followed by a comma, so checking only cb_1
        // gives "1,".
        assertEquals("1,", sent.get("feedback_type").asString)
    }

    @Test
    fun customerServiceCopiesTheHotline() {
        // These are the same steps as fromMine, but the test stays on the main screen because this
        // entry opens a dialog, not an activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_2).performClick()
        idleUntil { ApiServer.lastRequest("qy/user/mine.do") != null }
        com.norretra.xzap.settle()
        main.findViewById<View>(R.id.rl_tel).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("电话咨询:400-000-0000", dialog.findViewById<TextView>(R.id.tv_teacher).text)
        // No messaging-app package is installed in this test, so the button only shows the
        // not-detected toast.
        dialog.findViewById<View>(R.id.btn_weixin).performClick()
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun joiningTheCommunityCopiesTheIdAndOpensWeChat() {
        // The package has to be installed before the screen is opened, so the copy path finds the
        // app and launches it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val group = fromMine<JoinGroupActivity>(R.id.rl_join_group)
        assertEquals("添加微信号：400-000-0000 并注明：APP加群", group.findViewById<TextView>(R.id.tv_content).text)
        group.findViewById<View>(R.id.btn_copy).performClick()
        // Confirming the dialog both copies the id and starts the app's launcher screen, as the
        // next two checks show.
        dialogClick(R.id.bt_right)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item holds only the number, without the surrounding text.
        assertEquals("400-000-0000", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
