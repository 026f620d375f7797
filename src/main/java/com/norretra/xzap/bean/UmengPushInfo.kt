package com.norretra.xzap.bean

/** 推送的 custom 内容: 跳转类型、子类型、内容 id 与网址 */
class UmengPushInfo {
    var content_type: Int = 0
    var sub_type: Int = 0
    var content_id: String? = null
    var url: String = ""
}
