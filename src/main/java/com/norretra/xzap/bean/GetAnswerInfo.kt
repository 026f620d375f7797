/*
 * One double, percenTage, which reads 0.0 when the response omits it.
 */
package com.norretra.xzap.bean

/** 自测题各选项的选择比例 */
class GetAnswerInfo {
    var percenTage: Double = 0.0
}
