/*
 * Checks the app's entry paths under Robolectric against the in-process TestServer, with no one
 * logged in. It covers guide and splash routing, browsing as a guest, how the main screen's tabs
 * map to pages, and when the version check offers an update. Each test builds activities directly
 * and reads the intents they start from their shadows.
 */
package com.norretra.xzap.ui.activity

import android.app.Dialog
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.idleUntil
import com.norretra.xzap.settle
import com.norretra.xzap.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first run, browsing without login, the main tabs, the update offer. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = TestServer.start()

    @Test
    fun firstRunGoesThroughTheGuideToPhoneLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(PhoneloginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // the guide is done: the splash now routes by the login state
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // redirectTo() is called directly; no one logs in during this test, so it routes to phone
        // login.
        splash.redirectTo()
        assertEquals(PhoneloginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun browsingWithoutLoginOpensTheMainScreen() {
        val login = Robolectric.buildActivity(PhoneloginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_look_look).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTabsSwitchThePages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        // Tab ids do not follow page order: rb_3 selects page 1, rb_2 page 2 and rb_1 page 0.
        for ((tab, page) in listOf(R.id.rb_3 to 1, R.id.rb_2 to 2, R.id.rb_1 to 0)) {
            main.findViewById<View>(tab).performClick()
            assertEquals(page, pager.currentItem)
        }
        // leaving the main screen stops its tab fragments with it
        controller.pause().stop().destroy()
    }

    @Test
    fun anUpdateIsOfferedOnlyForANewerServerVersion() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ApiServer.lastRequest("qy/version/getProductVersion.do") != null }
        // settle() lets the version reply land, so an update dialog would already be showing if
        // the starting version triggered one.
        settle()
        assertNull(ShadowDialog.getLatestDialog())

        // Raising the server's version to 3.9.3 makes it newer than the app, so a second main
        // screen shows the update dialog.
        ApiServer.state().get("appVersion").asJsonObject.addProperty("version", "3.9.3")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(true, (ShadowDialog.getLatestDialog() as Dialog).isShowing)
    }
}
