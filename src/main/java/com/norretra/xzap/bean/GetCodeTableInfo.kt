/*
 * One code and its display name, both blank by default, so a missing name reads as empty text
 * rather than null.
 */
package com.norretra.xzap.bean

/** 字典项: 编码与显示名 */
class GetCodeTableInfo {
    var codeVal: String = ""
    var codeValName: String = ""
}
