/*
 * Drives the promotion screens of the app under Robolectric, logged in to the in-process
 * TestServer as a promoter account. Each test starts at the main screen's mine tab and reaches the
 * promotion centre through open(), which follows the intent the last click started. It then acts
 * on views and checks toasts, the clipboard, or the requests and state that ApiServer recorded.
 * The helpers wait with idleUntil for asynchronous loads, so an assertion runs only after the data
 * it reads has arrived. Tests that need extra rows add them to ApiServer.state() before opening a
 * screen, so that screen's first load already sees them.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.server.ApiServer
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

/** The promotion centre and the screens it opens, as the promoter 13900000002 (sales on). */
@RunWith(RobolectricTestRunner::class)
class PromotionJobsTest {

    @Before
    fun setUp() {
        // Every test begins logged in as the promoter; referrerInviteCodeBinds logs in again with
        // the no-argument login to act as another account.
        TestServer.start()
        TestServer.login("13900000002", "654321")
    }

    /** The "mine" tab of the main screen, loaded. */
    private fun mine(): Activity {
        // setup() takes the activity through create, start and resume, so the tab buttons exist
        // before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_2).performClick()
        // An empty name means the profile reply has not been applied yet; centre() reads
        // btn_promote's visibility only after this wait.
        idleUntil { main.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return main
    }

    /** Clicks the view and opens the screen it starts, as Android would. */
    private fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        // Robolectric queues started intents and nextStartedActivity takes the oldest off the
        // queue, so each open() consumes exactly one, and a click that started nothing fails on
        // the null intent.
        val next = shadowOf(from).nextStartedActivity
        // The class is loaded from the intent's component name and built with that same intent, so
        // any extras the click put in reach the new screen as they would on a device.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    private fun centre(): Activity {
        val mine = mine()
        // Asserted before the click because performClick also works on a hidden view, so only this
        // check shows the account has the promote entry.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.btn_promote).visibility)
        return open(mine, R.id.btn_promote)
    }

    private fun rows(a: Activity, id: Int = R.id.recyclerView): List<*> {
        // The adapter cast is nullable because the list may not have its adapter yet; this returns
        // only once the data is non-empty, so it cannot be used to check for an empty list.
        idleUntil { (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() == true }
        return (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data
    }

    /** The item view at the position, laid out. */
    private fun item(rv: RecyclerView, position: Int): View {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 1920 pixels first; a position below that height gets no holder and the !!
        // fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Waits for the expected text rather than asserting at once, for toasts that follow an
     * asynchronous reply.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * ShadowDialog tracks dialogs globally, so this is the latest dialog shown anywhere in the
     * test, whichever screen opened it.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as Dialog

    @Test
    fun promotionCentreOpensFromMineAndLoadsTheSaleHome() {
        val centre = centre()
        // The title check alone would pass before any data arrives; waiting for the saleIndex
        // request shows the centre asked for its home data.
        idleUntil { ApiServer.lastRequest("sale/saleIndex.do") != null }
        assertEquals("推广中心", centre.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun qrCodeShowsTheInviteCodeAndCopiesIt() {
        val qr = open(centre(), R.id.tv_qr_code)
        // The code text and the generated QR bitmap arrive separately, so each has its own wait
        // before the image view is checked.
        idleUntil { qr.findViewById<TextView>(R.id.tv_code).text == "LS0002" }
        idleUntil { (qr as PromoteQRcodeActivity).qrCode != null }
        assertTrue(qr.findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable != null)
        // 分享: the invite link goes to the share board (a host), no error toast
        qr.findViewById<View>(R.id.tv_share).performClick()
        idleUntil { ApiServer.lastRequest("qy/content/share.do") != null }
        // settle() lets the share reply land; a null latest toast then means no toast at all was
        // shown during this test.
        settle()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        qr.findViewById<View>(R.id.tv_copy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Item 0 of the primary clip must hold exactly the invite code shown above.
        assertEquals("LS0002", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun myCommissionListsTheCommissionRows() {
        val commission = open(centre(), R.id.tv_commission)
        // Three is the server's starting count for this account;
        // commissionMonthPickedListsThatMonthOnly adds one and expects four.
        assertEquals(3, rows(commission).size)
    }

    @Test
    fun commissionMonthPickedListsThatMonthOnly() {
        // the month picker opens on January of this year
        val january = java.util.Calendar.getInstance().apply { set(get(java.util.Calendar.YEAR), 0, 15) }.timeInMillis
        // Added before the screen opens, so the first load returns four rows: the three already on
        // the server plus this one.
        ApiServer.state().list("commissions").add(com.google.gson.JsonParser.parseString("""{"tel":"13900000002","nickname":"王五",
            "title":"推荐购买","commission":"1.00","commissionType":"1","tradeTime":$january}""").asJsonObject)
        val commission = open(centre(), R.id.tv_commission)
        assertEquals(4, rows(commission).size)
        commission.findViewById<View>(R.id.tv_date).performClick()
        // Confirming the picker without turning it keeps January, so only the row added above is
        // left and the three others fall outside that month.
        latestDialog().findViewById<View>(R.id.tv_sure).performClick()
        idleUntil { rows(commission).size == 1 }
        // The month sent with the last request must equal the text now shown in tv_date, which
        // ties the label to the query.
        assertEquals(ApiServer.lastRequest("sale/myCommission.do").get("month"), commission.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun withdrawalChecksTheMinimumThenApplies() {
        val withdrawal = open(centre(), R.id.tv_withdrawal)
        // Input starts only after the available commission, 26.50, is shown, so the screen has its
        // loaded figures before the button is pressed.
        idleUntil { withdrawal.findViewById<TextView>(R.id.tv_availablecommission).text == "26.50" }
        val amount = withdrawal.findViewById<EditText>(R.id.et_withdrawal)
        // A lone dot is not a number; no assertion follows, so that click only has to return
        // without throwing.
        amount.setText(".")
        withdrawal.findViewById<View>(R.id.btn_withdrawal).performClick()
        amount.setText("5")
        withdrawal.findViewById<View>(R.id.btn_withdrawal).performClick()
        // Checked without waiting, so the minimum check answers 5 synchronously with this toast.
        assertEquals("申请金额小于最低提现佣金", ShadowToast.getTextOfLatestToast())
        amount.setText("20")
        withdrawal.findViewById<View>(R.id.btn_withdrawal).performClick()
        // nextStartedActivity removes intents as it reads them, so each poll consumes one; the
        // wait ends when the intent taken is the success screen's.
        idleUntil { shadowOf(withdrawal).nextStartedActivity?.component?.className == PromoteApplyWithdrawalSuccActivity::class.java.name }
        // The entered 20 is stored as the string 20.0, and index 0 is where this application is
        // expected.
        assertEquals("20.0", ApiServer.state().list("saleApplies")[0].get("commission").asString)
    }

    @Test
    fun withdrawalGoesToTheCardPickedFromTheCardList() {
        // A second bound card, with id 2, is added before the screen opens; it appears at position
        // 1 of the card list.
        ApiServer.state().list("saleBanks").add(com.google.gson.JsonParser.parseString("""{"tel":"13900000002","id":"2","bankId":"3",
            "bankName":"招商银行","bankBranchName":"杭州分行","userName":"李四","cardNumber":"6222020000000007"}""").asJsonObject)
        val withdrawal = open(centre(), R.id.tv_withdrawal)
        idleUntil { withdrawal.findViewById<TextView>(R.id.tv_availablecommission).text == "26.50" }
        withdrawal.findViewById<View>(R.id.ll_bind_card).performClick()
        // The card list is started for a result, so its intent is kept and passed back through
        // receiveResult below.
        val started = shadowOf(withdrawal).nextStartedActivityForResult
        val cards = Robolectric.buildActivity(PromoteBindCardListActivity::class.java, started.intent).setup().get()
        rows(cards)
        // Position 1 is the card added above; clicking it gives the list the result code and
        // intent read next.
        item(cards.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.layout_card).performClick()
        // Separately built activities do not pass results to each other here, so the list's result
        // is handed to the withdrawal screen by hand.
        shadowOf(withdrawal).receiveResult(started.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        // The label joins the bank name with the last four digits of the card number:
        // 6222020000000007 gives 0007.
        assertEquals("招商银行(0007)", withdrawal.findViewById<TextView>(R.id.tv_bank).text.toString())
        withdrawal.findViewById<EditText>(R.id.et_withdrawal).setText("20")
        withdrawal.findViewById<View>(R.id.btn_withdrawal).performClick()
        // The server already holds one application, so a count of two means this one was stored;
        // index 0 must then be the new one, checked by its bank name.
        idleUntil { ApiServer.state().list("saleApplies").size == 2 }
        assertEquals("招商银行", ApiServer.state().list("saleApplies")[0].get("bankName").asString)
    }

    @Test
    fun withdrawalRecordsListTheApplications() {
        // The records screen opens from the withdrawal screen's title-bar action, two hops from
        // the centre.
        val records = open(open(centre(), R.id.tv_withdrawal), R.id.tv_common_title_2)
        // The single row is the application already on the server.
        assertEquals(1, rows(records).size)
    }

    @Test
    fun boundCardCanBeUnbound() {
        val cards = open(centre(), R.id.tv_bank_card)
        rows(cards)
        // Position 0 is the only bound card; its delete control opens a confirmation whose
        // bt_right button confirms.
        item(cards.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.layout_delete).performClick()
        latestDialog().findViewById<View>(R.id.bt_right).performClick()
        toast("解绑成功")
        // The server's card list must be empty afterwards, which proves the one card was removed.
        assertTrue(ApiServer.state().list("saleBanks").isEmpty())
    }

    @Test
    fun addCardChoosesTheBankAndChecksTheNumber() {
        val add = open(open(centre(), R.id.tv_bank_card), R.id.btn_add_card)
        // The add-card screen starts the bank picker for a result, which is delivered by hand
        // further down.
        val choose = open(add, R.id.layout_choose_bank)
        rows(choose)
        item(choose.findViewById(R.id.recyclerView), 2).performClick()
        // Row 2 was tapped first; the title-bar action then confirms the choice and sets the
        // picker's result.
        choose.findViewById<View>(R.id.tv_common_title_2).performClick()
        val result = shadowOf(choose)
        // The result is handed back with the same intent the add screen used to start the picker.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        assertEquals("招商银行", add.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        add.findViewById<EditText>(R.id.et_bankBranchName).setText("杭州分行")
        add.findViewById<EditText>(R.id.et_user_name).setText("李四")
        add.findViewById<EditText>(R.id.et_card_num).setText("6222020000000001")
        add.findViewById<View>(R.id.btn_commit).performClick()
        // A number the card check rejects is tried first; the number ending in 7 passes the same
        // check below.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_card_num).setText("6222020000000007")
        add.findViewById<View>(R.id.btn_commit).performClick()
        toast("绑定成功")
        // last() is read because the new card is appended after any card already on the server.
        assertEquals("招商银行", ApiServer.state().list("saleBanks").last().get("bankName").asString)
    }

    @Test
    fun commissionExchangesIntoTheBalance() {
        val exchange = open(centre(), R.id.tv_exchange)
        // The exchange screen shows the same 26.50 available commission before an amount is typed.
        idleUntil { exchange.findViewById<TextView>(R.id.tv_availablecommission).text == "26.50" }
        exchange.findViewById<EditText>(R.id.et_commission).setText("10")
        exchange.findViewById<View>(R.id.btn_commit).performClick()
        idleUntil { shadowOf(exchange).nextStartedActivity?.component?.className == PromoteApplyScoreSuccActivity::class.java.name }
        // 60.00 is the balance the server holds once 10 of commission has been exchanged.
        assertEquals("60.00", ApiServer.state().balance("13900000002").toPlainString())
    }

    @Test
    fun myClientsListsTheClientsAndCopiesOne() {
        val clients = open(centre(), R.id.tv_client)
        assertEquals(2, rows(clients).size)
        // The refresh spinner must have stopped once the rows are in.
        assertFalse(clients.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        // A long press on the first client opens a dialog whose bt_right copies that client's
        // number.
        item(clients.findViewById(R.id.recyclerView), 0).performLongClick()
        latestDialog().findViewById<View>(R.id.bt_right).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13700000003", clip.primaryClip!!.getItemAt(0).text.toString())
        // The copy is followed by the not-detected toast, which is the latest one when the test
        // ends.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clientTraceListsWhoViewedTheCourses() {
        val trace = open(centre(), R.id.tv_client_trace)
        idleUntil { ApiServer.lastRequest("sale/customerFollowUp.do") != null }
        // fragments[0] is the hosting fragment; the lists sit in its child fragments.
        val category = (trace as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments[0]
        // A lambda, run again on each call, because the child pages create their views and
        // adapters after the request, so a list captured once could be missing or stale.
        val list = { category.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            .firstOrNull { (it.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 } }
        // The page whose list holds exactly one row is the one with the viewer.
        idleUntil { list() != null }
        // a long press copies the viewer's number
        item(list()!!, 0).performLongClick()
        latestDialog().findViewById<View>(R.id.bt_right).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13700000003", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun leaderboardsListThePromoters() {
        val centre = centre()
        val top = open(centre, R.id.tv_top)
        // Both leaderboards open from the same centre, each through its own click and intent.
        assertEquals(2, rows(top).size)
        assertFalse(top.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        assertEquals(2, rows(open(centre, R.id.tv_person_top)).size)
    }

    @Test
    fun salesOrdersListTheCourseOrders() {
        val orders = open(centre(), R.id.tv_order)
        // fragments[0] is the course-order page whose list is read below.
        val courseOrders = (orders as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments[0]
        val list = { courseOrders.view!!.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list().adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        // Course orders are requested with saleOrderType 1.
        assertEquals("1", ApiServer.lastRequest("sale/saleOrderList.do").get("saleOrderType"))
        assertEquals("已付款", item(list(), 0).findViewById<TextView>(R.id.pay_status).text)
        // the 筛选 popup: 未支付 leaves no course order
        orders.findViewById<View>(R.id.tv_common_title_2).performClick()
        // The filter menu is a PopupWindow, not a dialog, so it is found through the application
        // shadow; tv_not_pay picks the unpaid filter.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_not_pay).performClick()
        idleUntil { (list().adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        // The unpaid filter is sent as payStatus 1, and with it no course order comes back.
        assertEquals("1", ApiServer.lastRequest("sale/saleOrderList.do").get("payStatus"))
    }

    @Test
    fun referrerInviteCodeBinds() {
        // Login without arguments switches to the default account; the assertion below reads that
        // account's inviter.
        TestServer.login()
        val bind = open(mine(), R.id.rl_promote_code)
        bind.findViewById<EditText>(R.id.et_code).setText("LS0002")
        bind.findViewById<View>(R.id.btn_bind).performClick()
        toast("绑定成功")
        // Binding stores the promoter's number as the default account's inviter.
        assertEquals("13900000002", ApiServer.state().user("13800000001").get("inviter").asString)
        // once bound, the code shows read-only
        val again = open(mine(), R.id.rl_promote_code)
        assertEquals("LS0002", again.findViewById<EditText>(R.id.et_code).text.toString())
        // Once bound, the code field is filled and not focusable, so it cannot be edited.
        assertEquals(false, again.findViewById<EditText>(R.id.et_code).isFocusable)
    }
}
