/*
 * Replacement callback for RegexReplacer that swaps each matched sequence for its UrlUtils.encode
 * form and ignores the group index and matcher.
 */
package com.norretra.xzap.ui.widget

import com.norretra.xzap.utils.RegexReplacer
import com.norretra.xzap.utils.UrlUtils
import java.util.regex.Matcher

/**
 * 非汉字字符替换工具
 * 常与[RegexReplacer]一起使用
 */
internal object NonChineseReplacer : RegexReplacer.ReplacementCallback {

    override fun getReplacement(sequence: String, groupIndex: Int, matchResult: Matcher): String {
        return UrlUtils.encode(sequence)
    }

}
