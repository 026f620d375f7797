/*
 * Wraps the url in a page with no margin whose img is 100% wide. A null url gives an empty src.
 */
package com.norretra.xzap.utils

import android.webkit.WebView

/**
 * 介绍图在网页里按屏宽显示
 */
object ImageWebHelper {
    fun loadImageInWebView(imageUrl: String?, webView: WebView) {
        val html = "<html><body style=\"margin:0\"><img src=\"" + (imageUrl ?: "") + "\" style=\"width:100%\"/></body></html>"
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
