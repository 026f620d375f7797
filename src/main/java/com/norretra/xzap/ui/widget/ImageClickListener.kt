/*
 * Forwards a click on one image of a MultipleImageLayout to its imageViewClickListener with the
 * index fixed at construction, so each image needs one instance.
 */
package com.norretra.xzap.ui.widget

import android.view.View

internal class ImageClickListener(private val layout: MultipleImageLayout,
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
