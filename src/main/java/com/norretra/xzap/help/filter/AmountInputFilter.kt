/*
 * Builds the text the edit would produce and accepts it (null) only if it matches, otherwise
 * rejects it (""); "12.3" passes and "12.345" is refused.
 */
package com.norretra.xzap.help.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入：只收数字和一个小数点，小数最多两位
 */
class AmountInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.matches(Regex("\\d*(\\.\\d{0,2})?"))) null else ""
    }
}
