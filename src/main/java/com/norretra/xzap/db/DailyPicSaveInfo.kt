/*
 * A LitePal table of image paths, text and lastSaveTime; its nullable fields stay null until an
 * edit is saved.
 */
package com.norretra.xzap.db

import org.litepal.crud.DataSupport

/** 每日一图上一次编辑的内容 */
class DailyPicSaveInfo : DataSupport() {
    var id: Long = 0
    var coverImgPath: String? = null
    var logoImgPath: String? = null
    var content: String? = null
    var companyInfo: String? = null
    var lastSaveTime: Long = 0
}
