/*
 * Covers the home screen's poster and scheme tools, paid document detail and mailing,
 * daily-picture sharing, the report-card dialog and CommonWebActivity. setUp starts the server,
 * logs in and grants storage permission. It also registers Gallery under the MediaStore authority
 * and maps the URI that Gallery.insert returns to the gallery buffer, so any image the app saves
 * through MediaStore lands in that buffer, whose size the tests check. The helpers work as
 * follows: home waits for the home feed, homeItem returns the laid-out row of a given item type,
 * and next takes the intent an activity started, falling back to the application's. The
 * image-download test runs its own loopback HTTP server for the picture.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import com.sun.net.httpserver.HttpServer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.TestServer
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.idleUntil
import com.norretra.xzap.find
import com.norretra.xzap.findText
import com.norretra.xzap.settle
import com.norretra.xzap.server.ApiServer
import com.norretra.xzap.ui.fragment.HomeFragment
import com.norretra.xzap.ui.fragment.SchoolReportCardDialogFragment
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

/** Posters, schemes, documents, sharing and the common web page. */
@RunWith(RobolectricTestRunner::class)
class PosterDocumentJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty buffer. The
     * two-template test resets it between rounds.
     */
    private val gallery = ByteArrayOutputStream()

    @Before
    fun setUp() {
        TestServer.start()
        TestServer.login()
        // Granting the permission means the save paths are not stopped by a runtime permission
        // check.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // This URI is exactly what Gallery.insert returns for the images collection (the id 1
        // appended), so opening an output stream on an inserted image writes into gallery.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
    }

    @Test
    fun theTemplatesWithABackgroundAreSavedToo() {
        // For each of types 2 and 3, every template is rewritten and the whole poster flow runs
        // again. Resetting the buffer makes the size check count only that round.
        for (ty in listOf("2", "3")) {
            com.norretra.xzap.server.ApiServer.state().list("posterTemplates").forEach { it.addProperty("type", ty) }
            gallery.reset()
            aPosterIsMadeAndSaved()
        }
    }

    @Test
    fun aPosterIsMadeAndSaved() {
        val home = home()
        // The item of type 14 holds both the poster and the scheme tool buttons; both tests use
        // it.
        homeItem(home, 14).findViewById<View>(R.id.iv_tools_makeposter).performClick()
        val posters = Robolectric.buildActivity(MakePosterActivity::class.java, next(home.requireActivity())).setup().get()
        idleUntil { findText(posters, "招生海报") != null }
        (findText(posters, "招生海报")!!.parent as View).findViewById<View>(R.id.layout_poster).performClick()
        val templates = Robolectric.buildActivity(MakePosterListActivity::class.java, next(posters)).setup().get()
        assertEquals("招生海报", templates.findViewById<TextView>(R.id.tv_title).text)
        // The template image appears only after the detail request for category 1 returns, which
        // the next line checks.
        idleUntil { find(templates.window.decorView) { it.id == R.id.iv_head } != null }
        assertEquals("1", ApiServer.lastRequest("poster/getPosterDetail.do").get("id"))
        find(templates.window.decorView) { it.id == R.id.iv_head }!!.performClick()
        // The controller is kept so the editor can be taken through pause, stop and destroy at the
        // end.
        val editorScreen = Robolectric.buildActivity(MakePosterDetailActivity::class.java, next(templates)).setup()
        val editor = editorScreen.get()
        settle() // the text stickers are laid out on the canvas
        editor.findViewById<View>(R.id.ll_savepic).performClick()
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast())
        // Any non-empty output proves the picture reached the MediaStore stream.
        assertTrue(gallery.size() > 0)
        editorScreen.pause().stop().destroy() // the editor's stickers are let go with it
    }

    @Test
    fun schemesListTheirDocuments() {
        val home = home()
        homeItem(home, 14).findViewById<View>(R.id.iv_tools_scheme).performClick()
        val schemes = Robolectric.buildActivity(SchemePackageActivity::class.java, next(home.requireActivity())).setup().get()
        idleUntil { findText(schemes, "招生方案") != null }
        (findText(schemes, "招生方案")!!.parent as View).findViewById<View>(R.id.relativelayout).performClick()
        // The documents screen is built from the intent the scheme row started.
        val documents = Robolectric.buildActivity(CoursewareShareActivity::class.java, next(schemes)).setup().get()
        idleUntil { findText(documents, "园所安全检查手册") != null }
        assertEquals(null, findText(documents, "春季主题课程")) // another scheme's
        (findText(documents, "园所安全检查手册")!!.parent as View).performClick()
        // Only the intent is checked; the detail screen is not built here.
        val detail = next(documents)
        assertEquals(CoursewareDetailActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun aDocumentCostsPointsThenIsMailedToAValidAddress() {
        // The ID extra chooses the document and becomes the content_id sent with the email.
        val detail = Robolectric.buildActivity(CoursewareDetailActivity::class.java,
            Intent(app, CoursewareDetailActivity::class.java).putExtra("ID", "502").putExtra("fileType", "pdf")).setup().get()
        idleUntil { detail.findViewById<TextView>(R.id.tv_score).text == "20积分" }
        detail.findViewById<View>(R.id.ll_send).performClick()
        val ask = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("发送至邮箱将消耗20积分，您确定发送吗？", ask.findViewById<TextView>(R.id.tv_message).text)
        ask.findViewById<View>(R.id.bt_right).performClick() // 继续
        // peekNextStartedActivity only looks at the intent, so next(detail) below can still take
        // it.
        idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        // After confirming, the user's score is 100 once the 20-point cost has been deducted.
        assertEquals("100", ApiServer.state().user("13800000001").get("score").asString)

        val send = Robolectric.buildActivity(CoursewareSendActivity::class.java, next(detail)).setup().get()
        val email = send.findViewById<EditText>(R.id.edit_email)
        // An address without a dot in its domain is refused with a toast at once, before any
        // request.
        email.setText("teacher@example")
        send.findViewById<View>(R.id.bt_send).performClick()
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast())
        email.setText("teacher@example.com")
        send.findViewById<View>(R.id.bt_send).performClick()
        // The wait ends when the server has stored an email entry for the valid address.
        idleUntil { ApiServer.state().list("emails").any { it.get("email").asString == "teacher@example.com" } }
        assertEquals("502", ApiServer.lastRequest("/content/attachment/sendEmail.do").get("content_id"))
        // 发送成功, and the progress of the send is gone
        idleUntil { ShadowDialog.getShownDialogs().any { it is com.norretra.xzap.ui.widget.GlobalDialog && it.isShowing } }
        assertTrue(ShadowDialog.getShownDialogs().none { it is com.norretra.xzap.ui.widget.ProgressDialog && it.isShowing })
    }

    @Test
    fun aDocumentWithTooFewPointsOffersThePointsMarket() {
        val detail = Robolectric.buildActivity(CoursewareDetailActivity::class.java,
            Intent(app, CoursewareDetailActivity::class.java).putExtra("ID", "503").putExtra("fileType", "pdf")).setup().get()
        idleUntil { detail.findViewById<TextView>(R.id.tv_score).text == "1000积分" }
        detail.findViewById<View>(R.id.ll_send).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.bt_right).performClick()
        // The ?. keeps the poll from throwing while the latest dialog has no message view. The
        // second dialog reports the account's 120 points, which is fewer than the 1000 needed.
        idleUntil { (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tv_message)?.text == "当前账号只有120积分，无法发送至邮箱。" }
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.bt_right).performClick()
        // The shortage dialog's right button leads to the points market.
        assertEquals(IntegralMarketActivity::class.java.name, next(detail).component!!.className)
    }

    @Test
    fun sharingTheDailyPictureEarnsPoints() {
        // The extras mark the screen as opened from signing in, with SHOW_VIEW off.
        val day = Robolectric.buildActivity(DayPictureActivity::class.java,
            Intent(app, DayPictureActivity::class.java).putExtra("FROM_SIGN", true).putExtra("SHOW_VIEW", false)).setup().get()
        idleUntil { day.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        day.findViewById<View>(R.id.all_share_pengyouquan).performClick()
        // The reward toast uses a custom view, so its text is read from tv_toast rather than
        // through getTextOfLatestToast.
        idleUntil { ApiServer.lastRequest("/qy/score/gainScoreByScoreRuleIdAndToken.do") != null && ShadowToast.getLatestToast()?.view != null }
        assertEquals("分享成功,+10积分", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text)
        // The server's score history also gains an entry for this share.
        assertTrue(ApiServer.state().list("scoreHistory").any { it.get("scoreName").asString == "分享体验卡" })
    }

    @Test
    fun theReportCardIsSavedAndShared() {
        // The controller is kept because recreate() is called on it later.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        val card = SchoolReportCardDialogFragment()
        // The data is set before the dialog is shown, and the score appears with its unit.
        card.setData(GetReportCard().apply { username = "张三"; title = "幼儿园招生实战"; score = "100" })
        card.setDismissListener { }
        card.showDialog(host.supportFragmentManager)
        // showDialog does not show the dialog at once, so the test polls until it is showing.
        idleUntil { card.dialog?.isShowing == true }
        val view = card.requireView()
        assertEquals("100分", view.findViewById<TextView>(R.id.tv_score).text)
        view.findViewById<View>(R.id.ll_share_wechat).performClick()
        view.findViewById<View>(R.id.ll_save_pic).performClick()
        assertEquals("保存成功，图片已保存至相册", ShadowToast.getTextOfLatestToast())
        assertTrue(gallery.size() > 0)
        // a turn of the phone makes the card again, from what it kept
        val again = screen.recreate().get().supportFragmentManager.fragments.first { it is SchoolReportCardDialogFragment } as SchoolReportCardDialogFragment
        assertEquals("100分", again.requireView().findViewById<TextView>(R.id.tv_score).text)
        // A back press dismisses the dialog, and the fragment is then removed from its host.
        again.dialog!!.onBackPressed()
        idleUntil { !again.isAdded }
    }

    @Test
    fun aLongPressedImageIsSavedUnderItsOwnName() {
        // A 4×4 PNG is encoded into memory to serve as the download.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system choose a free port on the loopback address.
        val pictures = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Every path answers 200 with the same PNG bytes.
            createContext("/") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        CommonWebActivity.start(app, System.getProperty(ApiServer.URL_PROPERTY) + "h5/ar1.html", "开学季")
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The save directory is set before the download, and the file is expected there under the
        // URL's last path segment.
        web.savePath = app.filesDir.path
        web.downloadImage("http://localhost:${pictures.address.port}/pics/class.png")
        // The server is stopped straight after downloadImage returns, and the file is checked
        // right after that.
        pictures.stop(0)
        assertTrue(java.io.File(app.filesDir, "class.png").exists())
    }

    @Test
    fun theWebPageShowsItsTitleAndHandsAppLinksOn() {
        // start records its intent on the application, which is then used to build the screen.
        CommonWebActivity.start(app, ApiServer.URL_PROPERTY.let { System.getProperty(it) } + "h5/ar1.html", "开学季")
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("开学季", web.findViewById<TextView>(R.id.tv_title).text)
        val page = find(web.window.decorView) { it is WebView } as WebView
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("h5/ar1.html"))
        // The app link carries a percent-encoded url parameter. The screen it starts gets that URL
        // decoded, together with its own title.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "xzap://courseNote?url=https%3A%2F%2Fexample.com%2Fnote.html")
        val note = next(web)
        assertEquals(CommonWebActivity::class.java.name, note.component!!.className)
        assertEquals("课程笔记", note.getStringExtra(CommonWebActivity.EXTRA_TITLE))
        assertEquals("https://example.com/note.html", note.getStringExtra(CommonWebActivity.EXTRA_WEB_URL))
    }

    /** The phone's gallery (MediaStore), a host: it takes the image (into [gallery]). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every insert answers with the appended id 1, the URI whose stream setUp mapped to
         * gallery.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        /**
         * No query is answered; a null cursor is returned.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    // --- helpers ---

    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // An AdviceFromOthersInfo item in the adapter signals that the feed has loaded.
        idleUntil { home.homeAdapter.data.any { it is AdviceFromOthersInfo } }
        return home
    }

    private fun homeItem(home: HomeFragment, type: Int): View {
        val rv = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter position is the item's index in data plus the header count. For example, one
        // header and the item at index 3 give position 4. A missing type gives -1 plus the header
        // count.
        val pos = home.homeAdapter.data.indexOfFirst { it.itemType == type } + home.homeAdapter.headerLayoutCount
        rv.scrollToPosition(pos)
        // A scroll takes effect only in the next layout, so an explicit 480 by 800 measure and
        // layout binds the target row. If it is still unbound, the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * The activity's own record is tried first, and the application's is used when the activity
     * started nothing.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: shadowOf(app).nextStartedActivity


}
