/*
 * Triggers background paths the way Android or a vendor SDK would: update downloads, a casting
 * bind, push clicks, forced logout, the pay broadcast, watch-time recording and download
 * completion. It then checks what Robolectric's shadows recorded and what the local API server
 * logged. Every test begins with TestServer.start, so server state and storage roots are fresh.
 * Tests that need a user log in first.
 */
package com.norretra.xzap.service

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norretra.xzap.TestServer
import com.norretra.xzap.callback.OtherPushActivity
import com.norretra.xzap.db.CourseDetail
import com.norretra.xzap.help.PlayProgressRecorder
import com.norretra.xzap.idleUntil
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.service.apkUpdate.ApkUpdateIntentService
import com.norretra.xzap.ui.activity.EssDetailActivity
import com.norretra.xzap.ui.activity.JoinPayActivity2
import com.norretra.xzap.ui.activity.LiveDetailActivity
import com.norretra.xzap.ui.activity.MainActivity
import com.norretra.xzap.ui.activity.UpnpServiceConnection
import com.norretra.xzap.device.control.DlnaManager
import com.norretra.xzap.upnp.service.ClingUpnpService
import com.norretra.xzap.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.crud.DataSupport
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The jobs without a screen of their own. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Collects the texts of all TextViews below v, depth first, including hidden ones.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(v: View, text: String) {
        // Depth-first search for the first TextView whose text equals text exactly; if none
        // matches, the !! below throws.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(v)!!.performClick()
    }

    /**
     * The dialog Robolectric recorded last, which may already be dismissed; its decor view holds
     * the buttons clicked by text.
     */
    private fun latestDialogView() = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView

    @Test
    fun theUpdateIsDownloadedFromTheUpdateHostAndInstalled() {
        // Points the update download at the local server before MainActivity starts. The server
        // then advertises 3.9.3, which the test expects MainActivity to treat as newer and answer
        // with the upgrade dialog.
        System.setProperty("xzap.update.url", ApiServer.baseUrl())
        ApiServer.state().get("appVersion").asJsonObject.addProperty("version", "3.9.3")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(latestDialogView(), "立即升级")
        shadowOf(Looper.getMainLooper()).idle()
        // not on Wi-Fi here: the app warns of mobile data first
        if ("继续更新" in texts(latestDialogView())) clickText(latestDialogView(), "继续更新")
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the recorded service starts until the update service's start appears; first
        // throws if they run out without it.
        val start = generateSequence { shadowOf(main).nextStartedService }.first { it.component?.className == ApkUpdateIntentService::class.java.name }
        // handleIntent runs onHandleIntent on this thread, so the download happens before the
        // checks below.
        Robolectric.buildIntentService(ApkUpdateIntentService::class.java, start).create().handleIntent()

        val apk = File(start.getStringExtra(ApkUpdateIntentService.EXTRA_APK_PATH)!!)
        // Runs the main looper until an activity start is recorded, then checks that the file
        // holds what the server serves.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("xzap apk 3.9.3", apk.readText())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The last logged request is the download itself, so the file came from the update host at
        // that path.
        assertEquals("version/updateVersionForApp.do", ApiServer.requests().last().path)
    }

    @Test
    fun theOlderDownloadServiceWritesTheApk() {
        ApiServer.state().get("appVersion").asJsonObject.addProperty("version", "3.9.4")
        // Hex MD5 of the content the server serves for 3.9.4. BigInteger with sign 1 keeps the
        // value positive, and %032x pads leading zeros to 32 digits.
        val md5 = com.norretra.xzap.utils.Md5Utils::class.java.let { _ ->
            "%032x".format(java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest("xzap apk 3.9.4".toByteArray())))
        }
        val intent = Intent(app, UploadApkService::class.java).putExtra("url", ApiServer.baseUrl() + "version/updateVersionForApp.do")
                .putExtra("version", "3.9.4").putExtra("filemd5", md5)
        Robolectric.buildService(UploadApkService::class.java, intent).create().startCommand(0, 1)
        // The service is expected to save to this fixed path under external storage, named after
        // the version.
        val apk = File(Environment.getExternalStorageDirectory(), "ExampleApp/Downloads/ExampleApp_V3.9.4.apk")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("xzap apk 3.9.4", apk.readText())
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theCastingServiceHandsItsBinderToTheCastingManager() {
        // TestQYApplication registered this service's own binder, so the bind connects without a
        // real start. Idling the main looper delivers the connection to UpnpServiceConnection.
        app.bindService(Intent(app, ClingUpnpService::class.java), UpnpServiceConnection(), Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(DlnaManager.getInstance().controlPoint)
    }

    @Test
    fun aPushClickOpensTheScreenItNames() {
        // A custom payload with content_type 2 and an id is expected to open the live screen with
        // that id as its extra.
        val message = UMessage().apply { custom = """{"content_type":2,"sub_type":0,"content_id":"L1"}""" }
        PushAgent.getInstance(app).notificationClickHandler.dealWithCustomAction(app, message)
        val live = shadowOf(app).nextStartedActivity
        assertEquals(LiveDetailActivity::class.java.name, live.component!!.className)
        assertEquals("L1", live.getStringExtra(LiveDetailActivity.INTENT_LIVE_ID))

        // the vendor channel opens OtherPushActivity with the message as its "body"
        val body = """{"body":{"custom":"{\"content_type\":3,\"sub_type\":1,\"content_id\":\"ar1\",\"url\":\"http://127.0.0.1/a\"}"}}"""
        // Here the custom payload sits as an escaped JSON string inside "body". content_type 3 is
        // expected to open EssDetailActivity, after which OtherPushActivity finishes.
        val other = Robolectric.buildActivity(OtherPushActivity::class.java, Intent(app, OtherPushActivity::class.java).putExtra("body", body)).setup()
        assertEquals(EssDetailActivity::class.java.name, shadowOf(other.get()).nextStartedActivity.component!!.className)
        assertTrue(other.get().isFinishing)
    }

    @Test
    fun anotherDeviceSigningInLogsThisOneOut() {
        TestServer.login()
        val prefs = com.norretra.xzap.utils.PreferenceDelegate.getPreferences()
        // Keeps this device's token before the second login replaces it in preferences.
        val mine = prefs.getString("user_token", "")
        TestServer.login() // the same user signs in on another device: this device's token is no longer valid
        // Puts the older token back, so MainActivity's requests go out with a token the server no
        // longer accepts.
        prefs.edit().putString("user_token", mine).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "下线提示" in texts(latestDialogView()) }
        // The default is true, so reading false shows the app wrote the login flag off rather than
        // that it was missing.
        assertEquals(false, prefs.getBoolean("login", true))
        assertNotNull(main)
    }

    @Test
    fun theWeChatPayBroadcastRefreshesTheVipPage() {
        TestServer.login()
        Robolectric.buildActivity(JoinPayActivity2::class.java).setup()
        // Counts the server's logged VIP info requests; the page makes one when it opens.
        val vipInfo = { ApiServer.requests().count { it.path == "vip/getUserVipInfo.do" } }
        idleUntil { vipInfo() == 1 }
        // WeChat's part: a paid PayResp handed to the app's pay entry through the SDK's message channel
        val paid = Bundle().apply { PayResp().toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The SDK's send starts WXPayEntryActivity by target package and class. Robolectric only
        // records that start, so the next line builds the activity from the recorded intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name; bundle = paid })
        // The entry finishes in onCreate after handing the intent to the SDK, whose result
        // callback sends the broadcast that makes the page ask for VIP info again.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().isFinishing)
        idleUntil { vipInfo() >= 2 } // activities of earlier tests may still listen
    }

    @Test
    fun theWatchTimeRecorderStoresTheRows() {
        TestServer.login()
        val recorder = PlayProgressRecorder(app)
        // Recording is expected to run on main-looper posts; idleFor advances 21 simulated seconds
        // without real waiting.
        recorder.startRecord("c1", "v1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        val token = com.norretra.xzap.utils.PreferenceDelegate.getPreferences().getString("user_token", "")
        // Rows are keyed by user token and course: one row for c1 is expected, with v1 as its last
        // video and 20 counted seconds.
        val rows = DataSupport.where("userToken = ? and courseId = ?", token, "c1").find(CourseDetail::class.java)
        assertEquals(1, rows.size)
        assertEquals("v1", rows[0].endVideoId)
        assertEquals(20L, rows[0].watchTotalTime)
        recorder.activate()
    }

    @Test
    fun theDownloadCompleteReceiverInstallsTheApk() {
        // nothing in the app calls APKDownloader: driven here by its own calls; Android's DownloadManager is the host
        // the host's storage: the public Downloads folder lies in the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val url = ApiServer.baseUrl() + "version/updateVersionForApp.do"
        // The returned id is the DownloadManager request id that the completion broadcast must
        // carry.
        val id = com.norretra.xzap.utils.APKDownloader.getInstance(app).download(url, "xzap.apk")
        val manager = app.getSystemService(android.app.DownloadManager::class.java)
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // Writes the bytes fetched from the local server to where the request says the file goes,
        // as a finished download would.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(java.net.URL(url).readBytes())
        // The receiver is expected to query the status, so the request is marked successful before
        // the broadcast.
        request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
