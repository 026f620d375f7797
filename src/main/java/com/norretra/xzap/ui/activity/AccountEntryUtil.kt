package com.norretra.xzap.ui.activity

import android.app.Activity

/**
 * Entries into the account screens from elsewhere.
 */
object AccountEntryUtil {
    fun jumpToRecharge(activity: Activity) = RechargeActivity.start(activity)
}
