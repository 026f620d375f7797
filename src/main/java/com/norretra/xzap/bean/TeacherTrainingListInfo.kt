/*
 * Each plate repeats teacherTel and teacherWeChat beside the top-level pair, so a plate can carry
 * its own contact; isPay is an Int here.
 */
package com.norretra.xzap.bean

/**
 * 师训体系列表: the training plates, and the teacher to contact.
 */
class TeacherTrainingListInfo {
    var teacherTrainingList: List<Data> = emptyList()
    var teacherTel: String = ""
    var teacherWeChat: String = ""

    class Data {
        var id: String = ""
        var platesecondid: String = ""
        var coverimgurl: String = ""
        var isPay: Int = 0
        var completeType: String = ""
        var teacherTel: String = ""
        var teacherWeChat: String = ""
    }
}
