/*
 * Confirm callback for the settings clear-cache dialog. It clears the cache, refreshes the shown
 * size and shows a toast; cancel does nothing.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.CacheUtils
import com.norretra.xzap.utils.DialogUtils

class CacheClearListener(private val activity: SettingActivity) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        CacheUtils.clearCache(activity)
        // The size is read after clearing, so the label shows what remains.
        activity.findViewById<TextView>(R.id.tv_clear).text = CacheUtils.getCacheSize(activity)
        showToast(activity, "清除缓存成功")
    }

    override fun onCancel() {  }
}
