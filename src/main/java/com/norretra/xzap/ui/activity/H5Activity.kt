/*
 * Shows a web page through AgentWeb in a parent view, passes pause, resume and destroy on to it,
 * and lets back presses step through web history before leaving. loadUrl creates the AgentWeb on
 * its first call and reuses its url loader afterwards, then finds the WebView inside the parent
 * and gives it a long-press listener. downloadImage fetches an image over HTTP, decodes it and
 * hands it to saveBitmap, which writes a JPEG under savePath; results reach the UI thread as
 * runnables. downloadImage blocks on network and disk, and Android forbids network access on the
 * main thread, so call it from a background thread.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebParentLayout
import com.norretra.xzap.R
import com.norretra.xzap.logMessage
import com.norretra.xzap.ui.base.BaseActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

abstract class H5Activity : BaseActivity() {
    open fun userWebTitle(): Boolean {
        return true
    }

    open fun mWebChromeClient(view: WebView?, newProgress: Int) {
    }

    open fun mWebViewClient(view: WebView?, url: String?) {
    }

    /**
     * When this returns false, back always closes the activity without trying web history.
     */
    open fun webGoBackEnable(): Boolean {
        return true
    }

    private val webViewClient: UrlOverrideWebViewClient = UrlOverrideWebViewClient(this)
    private val webChromeClient = TitleWebChromeClient(this)
    /**
     * Stays null until the first loadUrl; the lifecycle overrides and onBackPressed skip it while
     * it is null.
     */
    var agentWeb: AgentWeb? = null
    var url: String? = null
    var webView: WebView? = null

    // Folder that long-pressed images are saved to
    var savePath: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"

    override fun setLayoutId(): Int {
        return R.layout.activity_h5
    }

    override fun initData() {}

    override fun initView() {
        val backImageButton = findViewById<ImageButton>(R.id.ib_back)
        val backClickListener = FinishClickListener(this)
        backImageButton.setOnClickListener(backClickListener)
    }

    /**
     * AgentWeb.back() returns true when it went back a page, and the press is then consumed.
     * Otherwise, or before any page was loaded, the default back handling closes the activity.
     */
    override fun onBackPressed() {
        if (webGoBackEnable()) {
            if (agentWeb != null) {
                val wentBack = agentWeb!!.back()
                if (wentBack) {
                    return
                }
            }
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Both are no-ops before the first loadUrl, since agentWeb is still null.
     */
    override fun onPause() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onResume()
        }
        super.onResume()
    }


    /**
     * Requires the current content view to contain frame_layout_webview; otherwise findViewById
     * returns null and the cast throws.
     */
    fun loadUrl(url: String?) {
        loadUrl(url,  findViewById<FrameLayout>(R.id.frame_layout_webview) as ViewGroup)
    }

    fun loadUrl(url: String?, parentView: ViewGroup) {
        // parentView decides placement only on this first call. Later calls load into the existing
        // AgentWeb, though the WebView lookup below still searches the given parentView.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    parentView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator(Color.parseColor("#D7AB6F"))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url)
        } else {
            val urlLoader = agentWeb!!.urlLoader
            if (urlLoader != null) {
                urlLoader.loadUrl(url)
            }
        }
        // Pick up the WebView that AgentWeb placed in the parent so long presses can be handled
        if (parentView.childCount > 0) {
            // Expects AgentWeb's WebParentLayout as the parent's first child and the WebView as
            // that layout's first child. If either check fails, webView keeps its old value and no
            // listener is set. The lookup runs on every call, and each match replaces the previous
            // long-press listener.
            if (parentView.getChildAt(0) is WebParentLayout) {
                val webParentLayout = parentView.getChildAt(0) as WebParentLayout
                if (webParentLayout.childCount > 0) {
                    if (webParentLayout.getChildAt(0) is WebView) {
                        webView = webParentLayout.getChildAt(0) as WebView
                        if (webView != null) {
                            webView!!.setOnLongClickListener(ImageLongClickListener(this))
                        }
                    }
                }
            }


        }
        logMessage(url)
    }

    private fun saveBitmap(bitmap: Bitmap, url: String) {
        val saveDir = File(savePath)
        if (!saveDir.exists()) {
            // mkdir creates only the last folder, so DCIM must already exist for the save to
            // succeed.
            saveDir.mkdir()
        }
        // The file name is the last segment of the image's url, e.g. "a/b/pic.jpg" gives "pic.jpg".
        val urlSplit = url.split("/").toTypedArray()
        val fileName = urlSplit[urlSplit.size - 1]
        val file = File(saveDir, fileName)
        try {
            val fos = FileOutputStream(file)
            fos.use {
                // Quality 100 is JPEG's highest. The Boolean result of compress is not checked;
                // only an IOException leads to the failure runnable.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // Runs after use has closed the stream, so the file is complete when the success
            // runnable is posted.
            notifyImageSaved(file)
        } catch (e: IOException) {
            val toastRunnable = SaveFailedRunnable(this)
            runOnUiThread(toastRunnable)
            e.printStackTrace()
        }
    }

    fun downloadImage(url: String?) {
        if (url != null) {
            var bitmap: android.graphics.Bitmap? = null
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                try {
                    val length = conn.contentLength
                    val size = length
                    conn.connect()
                    val `is` = conn.inputStream
                    // The length is unknown (-1) for chunked responses, so fall back to the default buffer
                    val bis = if (size > 0) BufferedInputStream(`is`, size) else BufferedInputStream(`is`)
                    try {
                        bitmap = BitmapFactory.decodeStream(bis)
                    } finally {
                        bis.close()
                        `is`.close()
                    }
                    // decodeStream returns null for data it can't decode; in that case nothing is
                    // saved and no runnable is posted.
                    if (bitmap != null) {
                        saveBitmap(bitmap, url)
                    }
                } finally {
                    conn.disconnect()
                }

            } catch (e: Exception) {
                // Any exception ends here and posts the failure runnable, including a non-http URL
                // that fails the HttpURLConnection cast. IOExceptions inside saveBitmap are
                // handled there and don't reach this block.
                val toastRunnable = SaveFailedRunnable(this)
                runOnUiThread(toastRunnable)

                e.printStackTrace()
            }
        }
    }

    private fun notifyImageSaved(file: File) {
        val runnable = SaveImageRunnable(this, file)
        runOnUiThread(runnable)
    }

    override fun cancelRequest() {}
}
