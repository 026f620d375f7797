/*
 * Reads and writes user data in preferences. Each getter binds a local PreferenceDelegate to its
 * key with an empty default and reads the stored value at call time. The setters write through the
 * preferences from PreferenceDelegate.getPreferences() and skip null input. The message
 * notification time is kept as a long, and 0 means not saved.
 */
package com.norretra.xzap.global

import com.norretra.xzap.utils.PreferenceDelegate

/**
 * 用户数据缓存 key
 */
object UserPrefs {
    val instance get() = this

    /** 获取标识  */
    val token: String? get() {
        /** 标识 */
        val token by PreferenceDelegate(Constant.sharedTokenKey, "")
        // Both branches return the stored string, so callers get "" when nothing is set and never
        // null despite the nullable type.
        if(token.isEmpty()) return ""
        else return token
    }

    /** 获取用户头像  */
    fun getUserHeadImg(): String? {
        /** 用户头像  */
        val token by PreferenceDelegate(Constant.sharedUserHeadImgKey, "")
        if(token.isEmpty()) return ""
        else return token
    }

    /** 获取用户名称  */
    fun getUserName(): String? {
        /** 用户name  */
        val token by PreferenceDelegate(Constant.sharedUsernameKey, "")
        if(token.isEmpty()) return ""
        else return token
    }
    /** 设置用户名称  */
    fun setUserNameAlt(str: String?) {
        // A null argument leaves the stored name unchanged instead of clearing it.
        if (str != null) {
            PreferenceDelegate.getPreferences().edit().putString(Constant.sharedUsernameKey, str).apply()
        }
    }
    /** 设置用户名称  */
    fun setUserName(str: String?) {
        if (str != null) {
            PreferenceDelegate.getPreferences().edit().putString(Constant.sharedUsernameKey, str).apply()
        }
    }

    /** 设置用户学分  */
    fun setUserScore(str: String?){
        if (str != null) {
            PreferenceDelegate.getPreferences().edit().putString(Constant.sharedUserScoreKey, str).apply()
        }
    }


    /** 保存消息通知情况 */
    fun saveMsgInformTime(msgInformTime: Long) {
        PreferenceDelegate.getPreferences().edit().putLong(Constant.SharedPrefs.MSG_INFORM_TIME, msgInformTime).commit()
    }

    /** 判断通知时间是否不晚于已保存的时间，未保存过时返回 false  */
    fun isBeforeMsgInformTime(msgInformTime: Long): Boolean {

        val informTime = PreferenceDelegate.getPreferences().getLong(Constant.SharedPrefs.MSG_INFORM_TIME, 0L)

        // Example with a saved value of 1000: passing 1000 gives true and passing 1001 gives
        // false. A saved value of 0 cannot be told apart from none.
        if (informTime == 0L)
            return false
        else if (msgInformTime <= informTime)
            return true
        else
            return false
    }
}
