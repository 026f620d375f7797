/*
 * Draft text fields, each defaulting to empty rather than null.
 */
package com.norretra.xzap.bean

/** 已保存的练习草稿 */
class PractiseSaveDataInfo {
    var practiceTitle: String = ""
    var userPracticeTitle: String = ""
    var content: String = ""
}
