package com.norretra.xzap.bean

/** 首页图标未读(红点)项：图标 id 与其内容的更新时间 */
class GetIconUnReadBean {
    var id: String = ""
    var updateTime: String = ""
}
