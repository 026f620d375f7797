/*
 * Reads and writes typed values in one private SharedPreferences file named by PREF_NAME, opening
 * it from the given Context on every call. Writes use apply, which updates the in-memory copy at
 * once and writes to disk asynchronously. Unread data shares one key scheme: a NOT_READ_ prefix
 * plus the business type and account id for counts, or plus a group name for id sets.
 */
package com.norretra.xzap.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPrefsUtils {
    private static final String PREF_NAME = "XZJ";

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * The key is "NOT_READ_" + businessType + "_" + accountUid, the same string getUnreadCount
     * builds, so the two must change together.
     */
    public static void putUnreadCount(Context context, String businessType, String accountUid, int unreadCount) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit()
                .putInt("NOT_READ_" + businessType + "_" + accountUid, unreadCount)
                .apply();
    }

    public static void putInt2(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Stored under "NOT_READ_" + group; the set should hold only Strings, because
     * SharedPreferences stores string sets.
     */
    public static void putUnreadSet(Context context, String group, Set unreadIds) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putStringSet("NOT_READ_" + group, unreadIds).apply();
    }

    /**
     * A missing key gives 0.
     */
    public static int getUnreadCount(Context context, String businessType, String accountUid) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getInt("NOT_READ_" + businessType + "_" + accountUid, 0);
    }

    /**
     * Returns null when no set was stored for the group. The returned set should not be changed in
     * place; copy it, edit the copy, and store that.
     */
    public static Set getUnreadSet(Context context, String group) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getStringSet("NOT_READ_" + group, null);
    }
}
