/*
 * Lets callers reach the Context extensions inflateView and showToast as plain object functions,
 * and formatPrice turns a null price into an empty string.
 */
package com.norretra.xzap

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * 常用小工具：加载布局、提示、价格显示
 */
object AppUtils {
    fun inflateView(context: Context, @LayoutRes resource: Int) = context.inflateView(resource)
    fun showToast(context: Context, content: String) = context.showToast(content)
    /** "99.00" 显示为 "99" */
    fun formatPrice(price: String?) = price?.trimTrailingZeros() ?: ""
}
