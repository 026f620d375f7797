/*
 * Holds one shared, lazily created instance that decides the home icons' red dots. setUnReadData
 * stores the server's icon ids with their update times and redraws the adapter. isUnRead compares
 * an entry's time with the one saved under "iconRead" plus the id, and saveRead writes that time
 * so the dot clears. Until setUnReadData runs, the list is empty and no icon counts as unread.
 */
package com.norretra.xzap.help

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.utils.PreferenceDelegate

/**
 * 首页图标红点：服务端给出各图标内容的更新时间，本地记下看过时的更新时间，不同即未读。
 * "-1" 为分类入口，"13" 为加速站入口。
 */
class HomeUnReadHelp private constructor() {
    private var unReadData: List<GetIconUnReadBean> = emptyList()

    companion object {
        private val single by lazy { HomeUnReadHelp() }
        fun getInstance() = single
        fun getLazyInstance() = single
    }

    fun setUnReadData(data: List<GetIconUnReadBean>, adapter: RecyclerView.Adapter<*>) {
        unReadData = data
        adapter.notifyDataSetChanged()
    }

    fun isUnRead(id: String) = unReadData.any {
        it.id == id && PreferenceDelegate.getPreferences().getString("iconRead$id", null) != it.updateTime
    }

    fun hasUnRead(id: String) = isUnRead(id)

    /** 记为已读，刷新 adapter，再通知 onSaved */
    fun saveRead(id: String, type: String, adapter: RecyclerView.Adapter<*>, activity: Activity, onSaved: (() -> Unit)? = null) {
        // An id missing from the server list saves nothing and skips onSaved.
        val icon = unReadData.firstOrNull { it.id == id } ?: return
        PreferenceDelegate.getPreferences().edit().putString("iconRead$id", icon.updateTime).apply()
        activity.runOnUiThread { adapter.notifyDataSetChanged() }
        onSaved?.invoke()
    }
}
