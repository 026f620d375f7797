/*
 * Chrome client for H5Activity that passes load progress on to the host and copies page titles
 * into the title bar.
 */
package com.norretra.xzap.ui.activity

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.norretra.xzap.R

class TitleWebChromeClient(private val host: H5Activity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        host.mWebChromeClient(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val tvTitleBack = host.findViewById<TextView>(R.id.tv_title_back)
        // The title is applied only when the bar view exists and the host opts in through
        // userWebTitle.
        if (tvTitleBack != null && host.userWebTitle()) {
            tvTitleBack.text = title
        }
    }
}
