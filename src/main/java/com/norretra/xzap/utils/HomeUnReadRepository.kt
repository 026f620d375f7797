/*
 * Joins the icons' ids with commas, so ids 3 and 7 give "3,7".
 */
package com.norretra.xzap.utils

import com.norretra.xzap.bean.GetHomeListInfo

/** 首页图标未读查询的参数：图标 id 以逗号相连 */
object HomeUnReadRepository {
    fun toIconPath(icons: List<GetHomeListInfo.Icon>) = icons.joinToString(",") { it.id }
}
