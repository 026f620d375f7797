package com.norretra.xzap.bean

/** 厂商通道推送的消息体; body.custom 为 UmengPushInfo 的 JSON */
class OtherPushInfo {
    var body: Body = Body()

    class Body {
        var custom: String? = null
    }
}
