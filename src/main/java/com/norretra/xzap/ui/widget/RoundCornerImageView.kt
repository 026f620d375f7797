/*
 * Clips the image to a rounded rectangle of the view's current size through an outline provider.
 * The radius comes from cornerRadius, which subclasses override.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片
 */
open class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius(view))
            }
        }
        clipToOutline = true
    }

    /**
     * The radius is 6 dp in pixels, for example 18 px at density 3.
     */
    protected open fun cornerRadius(view: View) = 6 * resources.displayMetrics.density
}
