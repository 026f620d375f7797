/*
 * Checks the points screens against the test server after a login: MyintegralActivity with its
 * three pager pages, BuyIntegralActivity and IntegralMarketActivity. myPoints builds the points
 * screen with the score passed in the INTEGRAL extra. page switches the pager and waits until that
 * page's fragment has a view. The RecyclerView.row extension lays a list out and returns the bound
 * row at a position. The purchase test hands the buy screen's result back to the points screen
 * with receiveResult, the same way startActivityForResult would, and then reads the new total.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.IntegralRankingFragment
import com.norretra.xzap.ui.fragment.IntegralTaskFragment
import com.norretra.xzap.ui.fragment.PointsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My points and their history, the points tasks, the ranking, buying points, the points mall. */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest {
    /**
     * This is the logged-in account; the server-state lookups for balance and score use this key.
     */
    private val me = "13800000001"

    @Before
    fun setUp() {
        // The server must be running and logged in before any screen is built, because each screen
        // loads its data during setup.
        TestServer.start()
        TestServer.login()
    }

    /** My points as MineFragment opens them (the score as the extra). */
    private fun myPoints() = Robolectric.buildActivity(MyintegralActivity::class.java,
            Intent().putExtra("INTEGRAL", "120")).setup().get()

    @Test
    fun myPointsShowTheirHistory() {
        val points = myPoints()
        // The header shows the extra exactly as passed, before any server data arrives.
        assertEquals("120", points.findViewById<TextView>(R.id.tv_my_integral).text.toString())
        // Page 0 is the points history. The first row is a gain and the second row shows a
        // deduction with its sign.
        val history = page(points, 0).findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("完善资料", history.row(0).findViewById<TextView>(R.id.tv_commend_name).text.toString())
        assertEquals("-20", history.row(1).findViewById<TextView>(R.id.tv_commend_price).text.toString())
        // Once the history has loaded, the pull-to-refresh spinner has stopped.
        assertFalse(page(points, 0).findViewById<SwipeRefreshLayout>(R.id.srl_detail).isRefreshing)
    }

    @Test
    fun theTasksShowTheirPointsAndOpenTheProfile() {
        val points = myPoints()
        val tasks = page(points, 1)
        // Page 1 fills its task scores from the server, so the test polls until the profile task
        // shows 20.
        idleUntil { tasks.findViewById<TextView>(R.id.tv_perfect_info_score).text.toString() == "20" }
        tasks.findViewById<View>(R.id.ll_ziliao).performClick()
        // The task's click starts PersonalActivity from the points activity, so the activity's own
        // shadow records it, not the application's.
        assertEquals(PersonalActivity::class.java.name, shadowOf(points).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRankingShowsMyRankFirst() {
        // Page 2 is the ranking. Row 0 is the user's own entry, with rank, name and score in the
        // left, centre and right texts.
        val ranking = page(myPoints(), 2).findViewById<RecyclerView>(R.id.recyclerview)
        val mine = ranking.row(0)
        assertEquals(listOf("2", "张三", "120"), listOf(R.id.tv_type_left, R.id.tv_type_center, R.id.tv_type_right)
                .map { mine.findViewById<TextView>(it).text.toString() })
        assertEquals("李四", ranking.row(1).findViewById<TextView>(R.id.tv_type_center).text.toString())
    }

    @Test
    fun pointsBoughtWithTheBalanceShowOnMyPoints() {
        val points = myPoints()
        points.findViewById<View>(R.id.btn_recommend).performClick()
        // The button starts the buy screen for a result; the recorded entry holds the intent that
        // receiveResult needs later.
        val open = shadowOf(points).nextStartedActivityForResult
        assertEquals(BuyIntegralActivity::class.java.name, open.intent.component!!.className)
        val buy = Robolectric.buildActivity(BuyIntegralActivity::class.java, open.intent).setup().get()
        // Buying is tried only after the balance line has loaded, so the buy screen has the
        // balance to check against.
        idleUntil { buy.findViewById<TextView>(R.id.tv_account_money).text.toString() == "账户余额:200.00元" }
        // the second rule, chosen in its row
        val rule = buy.findViewById<RecyclerView>(R.id.rv_pay_type).row(1)
        assertEquals("550积分", rule.findViewById<TextView>(R.id.score).text.toString())
        // Clicking the row selects the rule; buy_now then pays for that selected rule.
        rule.findViewById<View>(R.id.rl_item).performClick()
        buy.findViewById<View>(R.id.buy_now).performClick()
        // The buy screen finishing is the sign that payment completed.
        idleUntil { buy.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // The balance goes from 200.00 to 150.00, so this rule cost 50.00. toPlainString keeps the
        // two decimal places.
        assertEquals("150.00", ApiServer.state().balance(me).toPlainString())
        // The buy screen's result code and intent are handed to the points screen, as the platform
        // would do when returning.
        shadowOf(points).receiveResult(open.intent, shadowOf(buy).resultCode, shadowOf(buy).resultIntent)
        // The total is the 120 passed in plus the 550 bought: 120 + 550 = 670.
        assertEquals("670", points.findViewById<TextView>(R.id.tv_my_integral).text.toString())
    }

    @Test
    fun tooLowABalanceOffersTheRecharge() { // the balance check
        // The balance is lowered before the buy screen is built, so its first fetch already sees
        // 5.00.
        ApiServer.state().setBalance(me, java.math.BigDecimal("5.00"))
        val buy = Robolectric.buildActivity(BuyIntegralActivity::class.java).setup().get()
        // buy_now is clicked only after the rules have loaded; a click before that would have no
        // rule to act on.
        idleUntil { buy.scoreRuleinfo != null }
        buy.findViewById<View>(R.id.buy_now).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的账户余额不足，请先充值", dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
        dialog.findViewById<TextView>(R.id.bt_right).performClick()
        assertEquals(RechargeActivity::class.java.name, shadowOf(buy).nextStartedActivity.component!!.className)
        // The recharge path must leave no order request on the server.
        assertEquals(null, ApiServer.lastRequest("/qy/account/createOrderOfProduct.do"))
    }

    @Test
    fun goodsAreExchangedForPointsWhileTheyLast() { // opened where points run short; started by its Intent
        val mall = Robolectric.buildActivity(IntegralMarketActivity::class.java).setup().get()
        val goods = mall.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("定制笔记本", goods.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        goods.row(0).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        // One exchange leaves 20 points and the first good's stock at 4.
        assertEquals("20", ApiServer.state().user(me).get("score").asString)
        assertEquals(4, ApiServer.state().list("goods")[0].get("stock").asInt)
        goods.row(0).performClick()
        // The toast text alone cannot tell the second reply from the first, so the wait also
        // counts two exchange requests and two toasts.
        idleUntil { ApiServer.requests().count { it.path == "goods/exchange.do" } == 2 && ShadowToast.shownToastCount() == 2 }
        assertTrue(ShadowToast.getTextOfLatestToast() != "兑换成功")
        // The refused second exchange leaves the score unchanged.
        assertEquals("20", ApiServer.state().user(me).get("score").asString)
    }

    /** The view of page [index] of the points pager (its fragments are the titles' order). */
    private fun page(points: MyintegralActivity, index: Int): View {
        // Setting the current item makes the pager's adapter create and attach that page's
        // fragment.
        points.findViewById<ViewPager>(R.id.sticky_viewpager).currentItem = index
        // The index picks the fragment class in pager order; an index outside 0..2 throws
        // IndexOutOfBoundsException.
        val kind = listOf(PointsFragment::class.java, IntegralTaskFragment::class.java, IntegralRankingFragment::class.java)[index]
        // The fragment is in the manager before its view exists, so the wait covers both.
        idleUntil { points.supportFragmentManager.fragments.any { kind.isInstance(it) && it.view != null } }
        return points.supportFragmentManager.fragments.first { kind.isInstance(it) }.requireView()
    }

    /** The row view at [pos], once the list holds it (laid out as on a phone screen). */
    private fun RecyclerView.row(pos: Int): View {
        // This waits until the adapter holds the position, then lays out a 20000-pixel-high box so
        // that row is bound without scrolling. A row that is still unbound makes the !! below
        // throw.
        idleUntil { adapter != null && adapter!!.itemCount > pos }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
