/*
 * Keeps one saved draft for the daily-picture editor in a LitePal table and reads it back. Only
 * the first row is ever used: the first save inserts it, and later saves update it in place.
 */
package com.norretra.xzap.help

import android.content.ContentValues
import android.text.TextUtils
import com.norretra.xzap.db.DailyPicSaveInfo
import org.litepal.crud.DataSupport

/**
 * 保存用户上一次编辑的信息， 下次再编辑，保留上一次编辑的信息继续编辑
 */
class DailyPicSaveHelper {
    /**
     * The first save stores all four values as given, nulls included. Later saves skip null or
     * empty arguments, so such an argument keeps the stored value rather than clearing it.
     * lastSaveTime is refreshed on every call.
     */
    fun saveDailyPicInfo(coverImgPath: String?, logoImgPath: String?, content: String?, companyInfo: String?) {
        val saveInfo = DataSupport.findFirst(DailyPicSaveInfo::class.java)
        if (saveInfo == null) {
            val dailyPicSaveInfo = DailyPicSaveInfo()
            dailyPicSaveInfo.coverImgPath = coverImgPath
            dailyPicSaveInfo.logoImgPath = logoImgPath
            dailyPicSaveInfo.content = content
            dailyPicSaveInfo.companyInfo = companyInfo
            dailyPicSaveInfo.lastSaveTime = System.currentTimeMillis()
            dailyPicSaveInfo.save()
        } else {
            val values = ContentValues()
            if (!TextUtils.isEmpty(coverImgPath)) {
                values.put("coverImgPath", coverImgPath)
            }
            if (!TextUtils.isEmpty(logoImgPath)) {
                values.put("logoImgPath", logoImgPath)
            }
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content)
            }

            if (!TextUtils.isEmpty(companyInfo)) {
                values.put("companyInfo", companyInfo)
            }
            values.put("lastSaveTime", System.currentTimeMillis())
            DataSupport.update(DailyPicSaveInfo::class.java, values, saveInfo.id)
        }
    }

    /**
     * Returns null until the first save has run.
     */
    fun getDailyPicSaveInfo(): DailyPicSaveInfo? {
        return DataSupport.findFirst(DailyPicSaveInfo::class.java)
    }
}
