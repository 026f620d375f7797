/*
 * Forwards a click on one image slot to the layout's imageViewClickListener, passing the index
 * fixed at construction, so each slot needs its own instance.
 */
package com.norretra.xzap.ui.widget

import android.view.View

internal class AddImageClickListener(private val layout: FinalPracticeImageAddLayout,
                                     private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 监听器尚未设置时不回调
        val listener = try {
            layout.imageViewClickListener
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        listener?.invoke(index)
    }

}
