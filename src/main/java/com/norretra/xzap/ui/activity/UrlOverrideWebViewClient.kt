/*
 * Routes every non-null URL the WebView tries to open through the host activity and the global H5
 * protocol handler, and reloads http and https URLs in the same view.
 */
package com.norretra.xzap.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.norretra.xzap.help.H5ProtocalHelp

class UrlOverrideWebViewClient(private val host: H5Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        if (view != null && url != null) {
            com.orhanobut.logger.Logger.i(url)
            host.mWebViewClient(view, url)

            H5ProtocalHelp.lazyInstance.globalProtocal(host.agentWeb, url, host)

            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url)
            }
        }


        // Returning true stops the WebView's own loading in every case, including null input.
        return true
    }
}
