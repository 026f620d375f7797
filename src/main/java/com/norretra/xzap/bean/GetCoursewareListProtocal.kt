/*
 * Three nullable strings; fileType is kept as text, not a number.
 */
package com.norretra.xzap.bean

/** 课件列表项 */
class GetCoursewareListProtocal {
    var id: String? = null
    var fileType: String? = null
    var title: String? = null
}
