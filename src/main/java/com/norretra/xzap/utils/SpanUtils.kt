/*
 * Builds SpannableStrings that color, resize or highlight parts of a text. createSizedColoredSpan
 * reuses createColoredSpan and adds a size span over the same range. highlightMatches takes its
 * color from the application's context rather than from a passed one.
 */
package com.norretra.xzap.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.norretra.xzap.global.QYApplication

/**
 * 文字局部着色、放大与关键字高亮
 */
object SpanUtils {
    /** [start, end) 一段用颜色资源 colorRes 着色 */
    fun createColoredSpan(context: Context, text: String, colorRes: Int, start: Int, end: Int): SpannableString {
        val span = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge uncolored. start and
        // end must lie within text with start ≤ end, or setSpan throws.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** [start, end) 一段着色并设为 sizeSp 字号 */
    fun createSizedColoredSpan(context: Context, colorRes: Int, text: String, sizeSp: Int, start: Int, end: Int): SpannableString {
        val span = createColoredSpan(context, text, colorRes, start, end)
        span.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** text 里每处 key 着色 */
    fun highlightMatches(text: String?, key: String?, colorRes: Int): SpannableString {
        // A null text becomes an empty string. A null or empty key returns the text unspanned,
        // which also keeps the loop below from searching at the same index forever.
        val span = SpannableString(text ?: "")
        if (key.isNullOrEmpty()) return span
        val color = ContextCompat.getColor(QYApplication.context, colorRes)
        var index = span.indexOf(key)
        while (index >= 0) {
            span.setSpan(ForegroundColorSpan(color), index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes past the end of each match, so matches never overlap: in "aaaa"
            // with key "aa" the spans cover 0–2 and 2–4.
            index = span.indexOf(key, index + key.length)
        }
        return span
    }
}
