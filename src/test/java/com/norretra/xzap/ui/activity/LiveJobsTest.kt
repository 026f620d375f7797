/*
 * Drives the live-class screens under Robolectric against a local test server: each test opens a
 * screen, clicks its views, then checks both the text shown and the server state the click left
 * behind. Started screens are not launched automatically, so a test takes the Intent that a click
 * recorded on the opener's shadow and builds the next activity from it. Asynchronous loads are
 * awaited with idleUntil before anything is asserted. The link-mic test reaches a private helper
 * by reflection, because no screen here constructs that controller.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.live.activity.PolyvPlayerActivity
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

/** A live class's detail, reminder, purchase, the player, replay, share and the past lives list. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    /**
     * Runs before every test. The server must be up before login, and the login must happen before
     * any screen loads, so that detail and payment requests carry a session.
     */
    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    /**
     * Collects the text of every TextView under v, depth-first in child order; any other leaf view
     * adds nothing. This lets a row or a dialog be matched by any label it contains.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens a live's detail as a live card or a push does (LiveDetailActivity.start), once it has loaded. */
    private fun openLive(id: String): LiveDetailActivity {
        // start needs a caller to record its Intent on, and a plain Activity is enough for that.
        // The recorded Intent is then replayed into a real LiveDetailActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveDetailActivity.start(from, id)
        val live = Robolectric.buildActivity(LiveDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // setup returns before the detail request answers, and liveDetailInfo stays null until it
        // does, so waiting here means callers assert on loaded data.
        idleUntil { live.liveDetailInfo != null }
        return live
    }

    /**
     * Returns the server-side record of one user. Tests change it directly, such as the money
     * balance, and read it back, such as the reserves.
     */
    private fun user() = ApiServer.state().user("13800000001")

    @Test
    fun thePastLivesListOpensALive() {
        val list = Robolectric.buildActivity(LiveOldListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) >= 4 }
        // Under Robolectric a RecyclerView has no size until it is measured and laid out, and
        // without a size it creates no child rows. The tall layout leaves room for the rows
        // searched below.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        assertEquals("往期回顾", text(list, R.id.tv_title))
        // first throws if no laid-out row contains the title, which fails the test there.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { "开学第一课怎么上" in texts(it) }
        row.findViewById<View>(R.id.layout_live).performClick()

        val live = Robolectric.buildActivity(LiveDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { live.liveDetailInfo != null }
        assertEquals("开学第一课怎么上", text(live, R.id.tv_live_title))
        assertEquals("12人已预约", text(live, R.id.tv_live_num))
        assertEquals(View.GONE, live.findViewById<View>(R.id.tv_price).visibility)
        // The live has not started yet, so the status shows a countdown and the order button
        // offers a reservation.
        assertTrue(text(live, R.id.live_other_status).startsWith("距离开播还有"))
        assertEquals("立即预约", text(live, R.id.tv_order))
    }

    @Test
    fun reserveAReminder() {
        val live = openLive("L1")
        live.findViewById<View>(R.id.tv_order).performClick()
        // The dialog shown most recently is the reminder prompt that the order click opened.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(texts(dialog.window!!.decorView).any { it.startsWith("需要开启提醒么？") })
        texts(dialog.window!!.decorView)
        clickText(dialog.window!!.decorView, "立即开启")
        idleUntil { ShadowToast.getTextOfLatestToast() == "预约成功" }
        idleUntil { text(live, R.id.tv_order) == "已预约" }
        // The reserved count goes from 12 to 13 once the reservation succeeds.
        assertEquals("13人已预约", text(live, R.id.tv_live_num))
        assertTrue(user().getAsJsonArray("reserves").toString().contains("L1"))
    }

    private fun clickText(v: View, text: String) {
        // Searches depth-first and returns the first view whose text equals text exactly; !! fails
        // the test if none matches.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(v)!!.performClick()
    }

    @Test
    fun buyAPaidLiveFromTheBalance() {
        // The balance is set to 10.00, below the 19.9 price, so the first tap on pay must be
        // refused.
        user().addProperty("money", "10.00")
        val live = openLive("L2")
        assertEquals("￥19.9", text(live, R.id.tv_price))
        assertEquals("立即购买", text(live, R.id.tv_order))
        live.findViewById<View>(R.id.tv_order).performClick()
        // Paying goes through startActivityForResult. The Intent is kept so that the payment
        // result can be handed back to the detail screen at the end.
        val payIntent = shadowOf(live).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(BalancePaymentActivity::class.java, payIntent.intent).setup()
        val pay = controller.get()
        idleUntil { pay.findViewById<View>(R.id.layout_loading).visibility == View.GONE }
        // too little on the balance
        pay.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())

        // back from topping up: the balance is read again
        user().addProperty("money", "200.00")
        // Pausing and resuming makes the payment screen read the balance again, which is now the
        // 200.00 written straight into the server state.
        controller.pause().resume()
        idleUntil { pay.userPrice?.toFloat() == 200f }
        pay.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        // Robolectric does not route the result between these two activities by itself, so the
        // payment screen's result code is delivered to the detail screen by hand.
        shadowOf(live).receiveResult(payIntent.intent, shadowOf(pay).resultCode, null)
        // 200.00 − 19.9 = 180.10 left on the balance.
        assertEquals("180.10", user().get("money").asString)
        idleUntil { text(live, R.id.tv_order) == "立即预约" }
    }

    @Test
    fun watchALiveClass() {
        val live = openLive("L4")
        assertEquals("正在直播", text(live, R.id.live_other_status))
        live.findViewById<View>(R.id.tv_watch).performClick()
        val play = shadowOf(live).nextStartedActivityForResult
        assertEquals(18, play.requestCode)
        val player = Robolectric.buildActivity(PolyvPlayerActivity::class.java, play.intent).setup().get()
        assertEquals("chL4", play.intent.getStringExtra("cid"))
        assertEquals("分享", text(player, R.id.tv_share))
        player.findViewById<View>(R.id.tv_share).performClick()
        // The share request is sent asynchronously, so the test waits until the server has logged
        // it.
        idleUntil { ApiServer.lastRequest("/qy/content/share.do") != null }
        assertEquals("L4", ApiServer.lastRequest("/qy/content/share.do")!!.get("id"))
    }

    @Test
    fun theReplayOpensTheRelatedCourse() {
        val live = openLive("L3")
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.tv_end).visibility)
        live.findViewById<View>(R.id.iv_watch_back).performClick()
        val next = shadowOf(live).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, next.component!!.className)
        assertEquals("c3", next.getStringExtra(CourseDetailActivity.KEY_COURSE_ID))
    }

    @Test
    fun shareALive() {
        val live = openLive("L1")
        live.findViewById<View>(R.id.ib_share).performClick()
        idleUntil { ApiServer.lastRequest("/qy/content/share.do") != null }
        val share = ApiServer.lastRequest("/qy/content/share.do")!!
        assertEquals("L1", share.get("id"))
        assertEquals("10", share.get("type"))
    }

    @Test
    fun askToSpeakNeedsTheMicrophoneAndCamera() {
        // nothing in the player constructs the link-mic controller: it is driven here by its own calls
        val player = Robolectric.buildActivity(Activity::class.java).setup().get()
        val joined = mutableListOf<Int>()
        // The Handler callback records each message's what code and returns true, which marks the
        // message as handled.
        val controller = com.norretra.xzap.linkmic.LinkMicController(player, android.os.Handler(android.os.Looper.getMainLooper()) { joined += it.what; true }, false)
        // Reads the private permissionHelper field by reflection; renaming that field or its
        // request method breaks this test with a reflection error.
        val helper = controller.javaClass.getDeclaredField("permissionHelper").apply { isAccessible = true }.get(controller)
        val request = helper.javaClass.getDeclaredMethod("request").apply { isAccessible = true }
        request.invoke(helper)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).any { it.startsWith("需要允许") })
        // Refusing the permission prompt must end the request with a toast.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "权限不足，申请发言失败" }

        // With both permissions granted, the second request goes ahead without the prompt.
        shadowOf(player.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        request.invoke(helper)
        // Moves the main looper's clock forward 21 seconds so that messages posted with delays
        // during the join run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21))
        assertEquals(listOf(30), joined) // joined the channel; with no RTC host answering, the join times out
    }
}
