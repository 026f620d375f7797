/*
 * Static null and non-null checks on any object reference, callable from Java.
 */
package com.norretra.xzap.utils;

/**
 * 空值判断
 */
public class TimeFormatUtil {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
