/*
 * Holds one nullable address of the result page.
 */
package com.norretra.xzap.bean

/** 提交练习的结果页 */
class SubmitPractiseSuccInfo {
    var url: String? = null
}
