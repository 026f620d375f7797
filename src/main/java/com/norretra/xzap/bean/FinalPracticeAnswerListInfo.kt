package com.norretra.xzap.bean

/**
 * 结业作业: the assignment and the students' answers to it (UserOperation rows).
 */
class FinalPracticeAnswerListInfo {
    var courseOperation: CourseOperation = CourseOperation()
    var userOperationCount: String = ""
    var userOperationList: MutableList<UserOperation> = ArrayList()

    class CourseOperation {
        var courseTitle: String = ""
        var title: String = ""
        var description: String = ""
    }
}
