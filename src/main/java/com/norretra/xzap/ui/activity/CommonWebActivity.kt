/*
 * Shows a web page in a shared H5 screen. A caller starts it through the companion, which packs
 * the URL, the title and a back-navigation flag into the intent. initData reads them back and
 * shows the title, request loads the URL, and each URL reported to mWebViewClient is passed to
 * H5ProtocalHelp handlers. After a matching activity result, the page reloads with a comment
 * parameter.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.help.H5ProtocalHelp

class CommonWebActivity : H5Activity() {


    companion object {

        const val EXTRA_WEB_URL = "WEB_URL"

        const val EXTRA_TITLE = "TITLE"

        const val EXTRA_WEB_GO_BACK_ENABLE = "WEBGOBACKENABLE"

        fun start(mActivity: Context, webURL: String?, title: String?): Unit {
            startWebActivity(mActivity, webURL, title, false)
        }

        fun start(mActivity: Context, webURL: String?, title: String?, webGoBackEnable: Boolean?): Unit {
            startWebActivity(mActivity, webURL, title, webGoBackEnable)
        }

        private fun startWebActivity(mActivity: Context, webURL: String?, title: String?, webGoBackEnable: Boolean?) {
            val intent = Intent(mActivity, CommonWebActivity::class.java)
            // Null URL and title become empty strings, so the receiving side never reads a missing
            // extra from this path.
            intent.putExtra(EXTRA_WEB_URL, webURL ?: "")
            intent.putExtra(EXTRA_TITLE, title ?: "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null flag becomes true, while the three-argument start passes false explicitly.
            intent.putExtra(EXTRA_WEB_GO_BACK_ENABLE, webGoBackEnable ?: true)
            mActivity.startActivity(intent)
        }
    }

    private var webUrl: String? = null
    private var title: String? = null
    private var webGoBackEnable: Boolean? = null

    override fun initData() {
        webUrl = intent.getStringExtra(EXTRA_WEB_URL)
        title = intent.getStringExtra(EXTRA_TITLE)
        // The false default applies only to intents built outside startWebActivity, which always
        // sets this extra.
        webGoBackEnable = intent.getBooleanExtra(EXTRA_WEB_GO_BACK_ENABLE, false)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
    }

    override fun request() {
        loadUrl(webUrl)
    }

    override fun mWebViewClient(view: WebView?, url: String?) {
        super.mWebViewClient(view, url)
        H5ProtocalHelp.getInstance().practiceProtocal(url, this)
        H5ProtocalHelp.getInstance().courseNoteProtocal(url, this)
        H5ProtocalHelp.getInstance().regimentJoin(url, this)
        H5ProtocalHelp.getInstance().shareVipCard(url, this)
    }

    override fun userWebTitle(): Boolean {
        // A null or empty title, including the empty string stored for a null title, returns true.
        return title.isNullOrEmpty()
    }

    override fun webGoBackEnable(): Boolean {
        // After initData this is never null, so the fallback only matters if called earlier.
        return webGoBackEnable ?: true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommentReplyActivity.requestCode && resultCode == CommentReplyActivity.resultOk) {
            //在result中刷新网页加载
            if (agentWeb != null) {
                // The parameter is joined with "&", so it extends the query string already in
                // webUrl.
                agentWeb!!.getUrlLoader().loadUrl(webUrl+"&comment=1")
            }
        }
        if (requestCode == 3 && resultCode == 4) {
            //在result中刷新网页加载
            if (agentWeb != null) {
                agentWeb!!.getUrlLoader().loadUrl(webUrl + "&comment=1")
            }
        }
    }


}
