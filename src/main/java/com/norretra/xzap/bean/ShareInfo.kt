/*
 * Web share content; all four strings default to empty.
 */
package com.norretra.xzap.bean

/** 网页分享内容 */
class ShareInfo {
    var title: String = ""
    var desc: String = ""
    var imgUrl: String = ""
    var link: String = ""
}
