/*
 * On click, opens CommonWebActivity with the URL stored under KEY_URL. A missing intent or extra
 * passes null.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class HomeWorkWebClickListener(private val activity: PreviewHomeWorkActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        CommonWebActivity.start(
            activity,
            activity.intent?.getStringExtra(PreviewHomeWorkActivity.KEY_URL),
            "我的作业"
        )
    }
}
