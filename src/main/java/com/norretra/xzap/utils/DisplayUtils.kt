/*
 * Converts between dp, sp and pixels using the display density and scaledDensity.
 */
package com.norretra.xzap.utils

import android.content.Context

/**
 * 尺寸换算：dp、sp 与像素
 */
object DisplayUtils {
    /**
     * Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 is 27.5, which gives
     * 28.
     */
    fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    fun dp2px(dp: Float, context: Context): Int = dpToPx(dp, context)
    fun pxToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density
    fun spToPx(context: Context, sp: Float): Float = sp * context.resources.displayMetrics.scaledDensity
}
