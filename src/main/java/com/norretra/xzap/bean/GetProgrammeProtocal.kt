package com.norretra.xzap.bean

/**
 * 方案包频道: a channel of shared documents and how many it holds.
 */
class GetProgrammeProtocal {
    var id: String = ""
    var channelName: String = ""
    var describe: String = ""
    var coverImgUrl: String = ""
    var num: Int = 0
}
