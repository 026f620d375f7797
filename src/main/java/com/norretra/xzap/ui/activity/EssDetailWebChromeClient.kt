/*
 * Copies web page loading progress into the detail activity's progress bar, looking the bar up by
 * id on every callback.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.norretra.xzap.R

class EssDetailWebChromeClient internal constructor(
        private val activity: EssDetailActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
        // Only a value of exactly 100 hides the bar. Lower values just update its progress.
        if (newProgress == 100) {
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }
}
