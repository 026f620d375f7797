/*
 * Forwards a click to the layout's addviewClickListener, but only while the layout's
 * addviewListener is set.
 */
package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 点击事件监听
 */
internal class ImageAddClickListener(private val layout: FinalPracticeImageAddLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (layout.addviewListener != null) {
            //掉到外面业务逻辑
            layout.addviewClickListener()
        }
    }

}
