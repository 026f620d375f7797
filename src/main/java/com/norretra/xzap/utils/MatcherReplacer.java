/*
 * Adapts the RegexReplacer callback so subclasses can work through the current Matcher.
 * getReplacement stores the matcher only while replacement runs, so group() is valid only inside
 * that call.
 */
package com.norretra.xzap.utils;

import java.util.regex.Matcher;

/**
 * 替换器
 */
abstract class MatcherReplacer implements RegexReplacer.ReplacementCallback {
    protected Matcher matcher;
    public abstract String replacement(String prefix, int id, Matcher matcherIn);

    @Override
    public final String getReplacement(String prefix, int id, Matcher matcherin) {
        String str;
        matcher = matcherin;
        try {
            str = replacement(prefix, id, matcherin);
            return str;
        } finally {
            // Cleared in finally, so the matcher is released even when replacement throws.
            matcher = null;
        }
    }

    /**
     * Returns "" for a group that did not take part in the match, so callers can join the results
     * without null checks.
     */
    protected String group(int index) {
        String str = matcher.group(index);
        if (str == null) {
            str = "";
        }
        return str;
    }
}
