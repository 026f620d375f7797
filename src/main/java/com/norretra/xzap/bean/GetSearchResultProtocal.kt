package com.norretra.xzap.bean

/**
 * 搜索结果 row: a course (courseId, courseType), an essay (id, url) or a material (id, file_type).
 */
class GetSearchResultProtocal {
    var id: String = ""
    var courseId: String = ""
    var courseType: String = ""
    var title: String = ""
    var name: String = ""
    var coverimgurl: String = ""
    var coverIntroduce: String = ""
    var studyNum: Long = 0
    var newPrice: String = ""
    var typeName: String = ""
    var browse: Long = 0
    var file_type: String = ""
    var url: String = ""
}
