/*
 * Rebuilds the string match by match, putting each callback result in place of its match and then
 * appending the unmatched tail.
 */
package com.norretra.xzap.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 按正则替换：每处匹配交给回调给出替换文字
 */
object RegexReplacer {
    interface ReplacementCallback {
        fun getReplacement(sequence: String, groupIndex: Int, matchResult: Matcher): String
    }

    fun replaceAll(target: String, regex: String?, callback: ReplacementCallback): String {
        // A null regex returns the target unchanged.
        val matcher = Pattern.compile(regex ?: return target).matcher(target)
        val sb = StringBuffer()
        while (matcher.find()) {
            // quoteReplacement keeps any $ and \ in the callback's text literal. The callback
            // always gets the whole match, with group index 0.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(callback.getReplacement(matcher.group(), 0, matcher)))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }
}
