/*
 * Robolectric tests of the home tab. Each test builds MainActivity and takes its HomeFragment once
 * the feed has loaded. It then clicks banners, sign-in, search, category icons, course sections,
 * articles or the VIP card and follows each started intent into the next activity. setUp starts
 * the test server and logs in the default user before every test. The helpers keep a fixed order:
 * home() waits for the feed, item() scrolls and lays out the list so a row's view exists, and
 * next() reads the intent a click started, first from the activity and otherwise from the
 * application.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.find
import com.norretra.xzap.findText
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.activity.*
import com.norretra.xzap.ui.widget.BannerAdDialog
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

/** The home tab and what it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
    }

    @Test
    fun homeFeedShowsSectionsArticlesAndUnreadNews() {
        val home = home()
        // Rows are found by item type, not by position: type 4 is checked here, then types 8 and
        // 16.
        assertEquals("每日播报 第1期", item(home, 4).findViewById<TextView>(R.id.title).text)
        assertEquals("幼儿园招生实战", item(home, 8).findViewById<TextView>(R.id.title).text)
        assertEquals("开学季招生的五个细节", item(home, 16).findViewById<TextView>(R.id.title).text)
        // unread private messages in the seed: the news icon shows its dot
        val news = home.requireView().findViewById<android.widget.ImageView>(R.id.iv_news)
        // createdFromResId tells which drawable resource the news icon was set from; nav_news_w is
        // the one expected while unread messages exist.
        assertEquals(R.drawable.nav_news_w, shadowOf(news.drawable).createdFromResId)
    }

    @Test
    fun aBannerOpensItsTarget() {
        // 加速站 is also the once-a-day advert (the version stored at an earlier start): its picture opens the target
        PreferenceDelegate.getPreferences().edit().putString("share_app_version", "3.9.2").commit()
        // The first banner flagged setAdvert "1" gets an inline data-URL picture as its advert
        // image, so the advert dialog has a picture to show.
        ApiServer.state().list("banners").first { it.get("setAdvert").asString == "1" }.addProperty("advertUrl",
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val home = home()
        idleUntil { ShadowDialog.getLatestDialog() is BannerAdDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_banner_ad).performClick()
        assertEquals(ActiveShareActivity::class.java.name, next(home.requireActivity()).component!!.className)
        // Clicking the advert picture both starts the activity centre and closes the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // The banner pager sits in the adapter's header layout, so it is found by type there
        // rather than by id.
        val pager = find(home.homeAdapter.headerLayout) { it is ViewPager } as ViewPager
        idleUntil { pager.adapter!!.count > 1 }
        val rv = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is laid out before and after changing page so the pager's children have
        // positions to compare.
        layout(rv)
        pager.setCurrentItem(1, false) // the second banner: 加速站 (type 7)
        layout(rv)
        // ViewPager does not keep its children in page order, so the page on screen is the child
        // whose left edge equals the pager's scrollX.
        pager.getChildAt((0 until pager.childCount).first { pager.getChildAt(it).left == pager.scrollX })
            .findViewById<View>(R.id.iv_bann).performClick()
        assertEquals(ActiveShareActivity::class.java.name, next(home.requireActivity()).component!!.className)
    }

    @Test
    fun signInThenTheDailyPictureIsSharedAndSaved() {
        val home = home()
        // The sign status request must be answered before needSignIn turns true and ll_sign starts
        // a sign-in.
        idleUntil { ApiServer.lastRequest("score/dailySignStatus.do") != null }
        idleUntil { home.needSignIn }
        home.requireView().findViewById<View>(R.id.ll_sign).performClick()
        // The intent is taken right after the click, before the success toast arrives.
        val intent = next(home.requireActivity())
        idleUntil { ShadowToast.getTextOfLatestToast() == "签到成功" }
        assertEquals("已签到", home.requireView().findViewById<TextView>(R.id.tv_sign_in).text)
        assertEquals(DayPictureActivity::class.java.name, intent.component!!.className)

        // The storage permission is granted before the picture screen is built, so the share
        // button's save ends in the saved-picture toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val day = Robolectric.buildActivity(DayPictureActivity::class.java, intent).setup().get()
        // The picture screen counts as loaded once its content text arrives.
        idleUntil { day.findViewById<TextView>(R.id.tv_content).text == "每一个孩子都是一颗种子" }
        day.findViewById<View>(R.id.all_share_pengyouquan).performClick()
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchRefusesAnEmptyWordThenListsCourses() {
        val home = home()
        home.requireView().findViewById<View>(R.id.layout_search).performClick()
        val search = Robolectric.buildActivity(HomeSearchActivity::class.java, next(home.requireActivity())).setup().get()
        // A hot word on screen shows that the search page has loaded.
        idleUntil { findText(search, "绘本") != null } // a hot word
        val field = search.findViewById<EditText>(R.id.et_search)
        // A word of two spaces is refused like an empty one; onEditorAction with IME_ACTION_SEARCH
        // acts as the keyboard's search key.
        field.setText("  ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast())

        field.setText("班级")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { findText(search, "幼儿园班级管理") != null }
        // The word actually sent is read back from the server's last getSearchResult.do request.
        assertEquals("班级", ApiServer.lastRequest("/qy/search/getSearchResult.do").get("searchKey"))
        settle() // every tab's answer is in, and none of them is left refreshing
        assertTrue(search.supportFragmentManager.fragments.none { it.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == true })
    }

    @Test
    fun aCategoryIconOpensItsPlate() {
        val home = home()
        // the category tile is not in this version's home list: the popup it opens is shown as HomeFragment does
        home.showCategoryPopup(home.requireView().findViewById(R.id.layout_search))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val icons = popup.contentView.findViewById<RecyclerView>(R.id.rv_home_popwin)
        // The popup's list is laid out by hand so that the third icon (adapter position 2) has a
        // view holder to click.
        layout(icons)
        icons.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.layout_category).performClick()
        val intent = next(home.requireActivity())
        val plate = Robolectric.buildActivity(PlateDetailsActivity::class.java, intent).setup().get()
        // The title is checked without waiting, but the course list loads later; a course from
        // another plate must not appear in it.
        assertEquals("商学院", plate.findViewById<TextView>(R.id.tv_title).text)
        idleUntil { findText(plate, "幼儿园班级管理") != null } // the plate's course
        assertEquals(null, findText(plate, "绘本共读入门"))
    }

    @Test
    fun starCoursesOpenTheCourse() {
        // 7, 9 and 11 are the home item types of three course sections; each section's more button
        // must open its own list screen, which more() asserts.
        val list = more(7, StartCourseListActivity::class.java)
        idleUntil { findText(list, "幼儿园招生实战") != null }
        (findText(list, "幼儿园招生实战")!!.parent as View).findViewById<View>(R.id.layout_course).performClick()
        assertEquals(CourseDetailActivity::class.java.name, next(list).component!!.className)
    }

    @Test
    fun excellentCoursesOpenTheCourse() {
        val list = more(9, ExcellentCourseListActivity::class.java)
        idleUntil { findText(list, "园所安全管理") != null }
        (findText(list, "园所安全管理")!!.parent as View).findViewById<View>(R.id.layout_course).performClick()
        // Excellent courses open CourseDetailActivity2, unlike star and free courses.
        assertEquals(CourseDetailActivity2::class.java.name, next(list).component!!.className)
    }

    @Test
    fun freeCoursesOpenTheCourse() {
        val list = more(11, FreeCourseListActivity::class.java)
        idleUntil { findText(list, "绘本阅读入门") != null }
        (findText(list, "绘本阅读入门")!!.parent as View).findViewById<View>(R.id.layout_course).performClick()
        assertEquals(CourseDetailActivity::class.java.name, next(list).component!!.className)
    }

    @Test
    fun anArticleIsLikedCollectedAndCommented() {
        val home = home()
        item(home, 16).findViewById<View>(R.id.rl_content).performClick()
        val article = Robolectric.buildActivity(EssDetailActivity::class.java, next(home.requireActivity())).setup().get()
        // Before the page has finished loading, this title button only shows a loading toast.
        article.findViewById<View>(R.id.tv_common_title_2).performClick()
        assertEquals("文章正在加载，请稍后", ShadowToast.getTextOfLatestToast())
        // the host finishes loading the page
        val web = article.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView loads no pages, so the page-finished callback of the client the
        // activity installed is called by hand; the like count only appears after it.
        shadowOf(web).webViewClient.onPageFinished(web, "h5/ar1.html")
        idleUntil { article.findViewById<TextView>(R.id.tv_zan_number).text.isNotEmpty() }

        article.findViewById<View>(R.id.iv_zan).performClick()
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        article.findViewById<View>(R.id.iv_collect).performClick() // ar1 is already collected by this user
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        // The test waits until the collect toggle reaches the server before starting the comment
        // steps.
        idleUntil { ApiServer.lastRequest("course/collectOrCancel.do") != null }

        article.findViewById<View>(R.id.layout_input).performClick()
        // layout_input opens the comment dialog: an empty comment is refused with a toast, and a
        // filled one is saved on the server under objectId ar1.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.btn_addContent).performClick()
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_content).setText("细节很实用，谢谢!")
        dialog.findViewById<View>(R.id.btn_addContent).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "评论成功" }
        assertTrue(ApiServer.state().list("comments").any { it.get("objectId").asString == "ar1" && it.get("comment").asString == "细节很实用，谢谢!" })
        idleUntil { findText(article, "细节很实用，谢谢!") != null }
        val time = (findText(article, "细节很实用，谢谢!")!!.parent as View).findViewById<TextView>(R.id.tv_comment_time).text
        // The shown comment time must match the pattern yyyy-MM-dd HH:mm.
        assertTrue(time.toString(), Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").matches(time))
        assertFalse(article.isFinishing)
    }

    @Test
    fun theVipCardGiftsAMembershipCard() {
        ApiServer.state().user("13800000001").apply {
            // expire is set one day ahead (86,400,000 ms) so the membership has not run out, and
            // two cards are left to give; with both, the type 2 card row offers 立即赠送.
            addProperty("expire", System.currentTimeMillis() + 86_400_000)
            addProperty("expCardCount", 2)
        }
        val home = home()
        val card = item(home, 2).findViewById<TextView>(R.id.tv_get_vip)
        assertEquals("立即赠送", card.text)
        card.performClick()
        val web = next(home.requireActivity())
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("赠送会员卡", web.getStringExtra(CommonWebActivity.EXTRA_TITLE))
        // The opened web page is checked only by its title extra and a fragment of its URL.
        assertTrue(web.getStringExtra(CommonWebActivity.EXTRA_WEB_URL)!!.contains("tiyanka2"))
    }

    @Test
    fun theActivityCentreListsOpenAndPastActivities() {
        // The activity centre is built straight from an intent, not reached through the home tab.
        val centre = Robolectric.buildActivity(ActiveShareActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActiveShareActivity::class.java)).setup().get()
        idleUntil { findText(centre, "园长读书会") != null }
        (findText(centre, "园长读书会")!!.parent as View).findViewById<View>(R.id.relativelayout).performClick()
        val detail = next(centre)
        assertEquals(CommonWebActivity::class.java.name, detail.component!!.className)
        assertEquals("活动详情", detail.getStringExtra(CommonWebActivity.EXTRA_TITLE))

        centre.findViewById<View>(R.id.tv_review).performClick()
        val review = Robolectric.buildActivity(ActiveReviewActivity::class.java, next(centre)).setup().get()
        idleUntil { findText(review, "亲子运动会") != null }
        assertEquals(null, findText(review, "园长读书会"))
    }

    @Test
    fun theListsStopRefreshingWhenTheNetworkFails() {
        // With the server stopped, every list request fails: each screen must show the failure
        // toast and stop its refresh indicator.
        ApiServer.stop()
        for (cls in listOf(ActiveShareActivity::class.java, SchemePackageActivity::class.java, PromoteMyClientActivity::class.java, PromoteTopActivity::class.java)) {
            val list = Robolectric.buildActivity(cls).setup().get()
            idleUntil { ShadowToast.getTextOfLatestToast() == "网络连接失败，请稍候重试" }
            assertFalse(list.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
            // Clearing the toast stops the next screen's wait from passing on this screen's toast.
            ShadowToast.reset()
        }
    }

    // --- helpers ---

    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment comes from MainActivity's fragment manager; the feed counts as loaded once
        // an AdviceFromOthersInfo entry is in the adapter's data.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        idleUntil { home.homeAdapter.data.any { it is AdviceFromOthersInfo } }
        return home
    }

    /** Opens a home section's "查看更多" list. */
    private fun <T : Activity> more(titleType: Int, cls: Class<T>): T {
        val home = home()
        // titleType picks the section row whose tv_more is clicked; the started intent must name
        // cls before that activity is built.
        item(home, titleType).findViewById<View>(R.id.tv_more).performClick()
        val intent = next(home.requireActivity())
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Scrolls the home list to the first item of [type] and gives its view. */
    private fun item(home: HomeFragment, type: Int): View {
        val rv = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Adds the header row to the data index: with a header, data index 3 is adapter position
        // 4; getHeaderLayoutCount gives only 0 or 1.
        val pos = home.homeAdapter.data.indexOfFirst { it.itemType == type } + home.homeAdapter.headerLayoutCount
        // Scrolling and then laying out binds the row at pos, so its view holder can be found.
        rv.scrollToPosition(pos)
        layout(rv)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun layout(v: View) {
        // Exact 480 by 800 measure specs give the list a size to place rows in; without this
        // layout pass, no row views exist to find.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 480, 800)
    }

    /**
     * When the activity itself started nothing, the application's queue is checked, which covers
     * intents started through the application context.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity


}
