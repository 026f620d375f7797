/*
 * Robolectric tests that drive the app's "mine" tab against a test server. Each test logs in,
 * opens MainActivity on that tab and clicks through to the VIP, top-up, invite, balance or
 * exchange-code screen. It then checks both what the screen shows and what the server has stored.
 * setUp starts TestServer before every test, and mine() must run first in each test because it
 * logs in and builds MainActivity. open() turns a click that starts an activity into a built
 * activity. ApiServer.state() is used both to seed values, such as a balance, before the screens
 * load and to read the results back.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** VIP, top-up, balance, invites and exchange codes, from the "mine" tab. */
@RunWith(RobolectricTestRunner::class)
class VipBalanceJobsTest {

    @Before
    fun setUp() = TestServer.start()

    /** The "mine" tab of the main screen, loaded for the user. */
    private fun mine(tel: String = "13800000001", pwd: String = "123456"): Activity {
        // Logging in comes before building MainActivity, so the tab loads this user's data; two
        // tests pass the 13900000002 account instead of the default one.
        TestServer.login(tel, pwd)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_2).performClick()
        // The tab counts as loaded once tv_name shows text; later clicks depend on that.
        idleUntil { main.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return main
    }

    /** Clicks the view (or runs the click) and opens the screen it starts, as Android would. */
    private fun open(from: Activity, id: Int = 0, click: () -> Unit = { from.findViewById<View>(id).performClick() }): Activity {
        click()
        // Takes the latest intent the activity started; if the click started none, next is null
        // and the following line throws.
        val next = shadowOf(from).nextStartedActivity
        // The class to build is read from the intent's component name, and the same intent is
        // passed in so its extras reach the new activity.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /**
     * Returns the data list of a BaseQuickAdapter-backed list once it has rows; it never returns
     * an empty list, so it cannot show that a list stays empty.
     */
    private fun rows(a: Activity, id: Int = R.id.recyclerView): List<*> {
        idleUntil { (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() == true }
        return (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data
    }

    /**
     * For results that arrive after a server round trip, the test waits for the toast text instead
     * of reading it at once.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as Dialog

    @Test
    fun vipIsBoughtFromTheBalance() {
        // Worked numbers: a balance of 500 minus the 299.00 price shown on tv_buy leaves 201.00,
        // which the last line checks.
        ApiServer.state().setBalance("13800000001", BigDecimal("500"))
        val pay = open(mine(), R.id.btn_renew)
        // A price label starting with 299.00 shows the offer has loaded before the buy click.
        idleUntil { pay.findViewById<TextView>(R.id.tv_buy).text.startsWith("299.00元") }
        pay.findViewById<View>(R.id.tv_buy).performClick()
        // bt_right is the confirm button of the dialog that the buy click opened.
        latestDialog().findViewById<View>(R.id.bt_right).performClick()
        toast("开通成功")
        assertEquals(2, ApiServer.state().user("13800000001").get("level").asInt)
        assertEquals("201.00", ApiServer.state().balance("13800000001").toPlainString())
    }

    @Test
    fun topUpFromTheLowBalanceOfferOrdersWeChatPayThatStaysUnpaid() {
        // No balance is seeded, so the account keeps the 200.00 checked below, which is under the
        // 299.00 price; confirming the dialog then opens the top-up screen instead of buying.
        val pay = open(mine(), R.id.btn_renew)
        idleUntil { pay.findViewById<TextView>(R.id.tv_buy).text.startsWith("299.00元") }
        pay.findViewById<View>(R.id.tv_buy).performClick()
        val recharge = open(pay) { latestDialog().findViewById<View>(R.id.bt_right).performClick() }
        recharge.findViewById<View>(R.id.btn_recharge).performClick()
        // With no amount entered, the click only shows a toast, so it is read without waiting.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        recharge.findViewById<EditText>(R.id.et_money).setText("100")
        recharge.findViewById<View>(R.id.btn_recharge).performClick()
        // The order is read from the server's wxOrders list: amount 100, payStatus 0, and the
        // balance unchanged at 200.00 because nothing was paid.
        idleUntil { ApiServer.state().list("wxOrders").isNotEmpty() }
        val order = ApiServer.state().list("wxOrders")[0]
        assertEquals("100", order.get("fill_money").asString)
        assertEquals("0", order.get("payStatus").asString)
        assertEquals("200.00", ApiServer.state().balance("13800000001").toPlainString())
        assertFalse(recharge.isFinishing)
    }

    @Test
    fun invitePostersAndTheInviteeList() {
        // tv_common_title_2 on the tab opens the invite screen, whose pager must reach two pages
        // before the next step.
        val recommend = open(mine("13900000002", "654321"), R.id.tv_common_title_2)
        idleUntil { recommend.findViewById<ViewPager>(R.id.vp_contnet).adapter?.count == 2 }
        // The same title button on the invite screen opens the invitee list, which must have two
        // rows.
        assertEquals(2, rows(open(recommend, R.id.tv_common_title_2)).size)
    }

    @Test
    fun balanceAndItsRecords() {
        val balance = open(mine("13900000002", "654321"), R.id.btn_banlance)
        // Waits first for the getAccountMoney.do request to reach the server, then for its answer,
        // 50.00, to be shown.
        idleUntil { ApiServer.lastRequest("qy/user/getAccountMoney.do") != null }
        idleUntil { balance.findViewById<TextView>(R.id.tv_balance).text == "50.00" }
        val records = open(balance, R.id.tv_recharge_record)
        assertEquals("充值明细", records.findViewById<TextView>(R.id.tv_title).text)
        // This records screen keeps its rows in R.id.recyclerview (lower case), not the default id
        // that rows() uses.
        assertEquals(2, rows(records, R.id.recyclerview).size)
    }

    @Test
    fun exchangeCodeIsCheckedThenActivated() {
        val exchange = open(mine(), R.id.rl_duihuan)
        exchange.findViewById<View>(R.id.btn_activate).performClick()
        assertEquals("激活码不能为空", ShadowToast.getTextOfLatestToast())
        exchange.findViewById<EditText>(R.id.et_content).setText("XZVIP2025")
        exchange.findViewById<View>(R.id.btn_activate).performClick()
        toast("激活成功")
        // After activation, the rv_recyclerview list holds one row and the user's level on the
        // server is 2.
        assertEquals(1, rows(exchange, R.id.rv_recyclerview).size)
        assertEquals(2, ApiServer.state().user("13800000001").get("level").asInt)
    }
}
