/*
 * WebView client for EssDetailActivity. The first page load that finishes appends a type 2
 * multi-item and starts the comment list and status requests. Link clicks stay inside the WebView.
 */
package com.norretra.xzap.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.norretra.xzap.bean.EssCommentInfo

class EssDetailWebViewClient(private val activity: EssDetailActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // isWebViewFinish makes this block run once, even when later pages finish loading.
        if (!activity.isWebViewFinish) {
            activity.isWebViewFinish = true
            activity.adapter?.addData(EssCommentInfo.EssDetailMultiItem(2))
            activity.essDetailCommentListPresenter.getCommentList(activity.id, activity.loadMoreHelp.getPageNumber().toString(), activity.loadMoreHelp.getPageSize(), "1")
            activity.essDetialGetStatusPresenter.getStatus(activity.id)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null) {
            if (url != null) {
                // Only http and https links are loaded here. Other schemes are neither loaded nor
                // handed to the system, because true is always returned.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                }
            }
        }
        return true
    }

}
