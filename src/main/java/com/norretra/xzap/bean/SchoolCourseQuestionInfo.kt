/*
 * Holds a mutable list of self-tests, each with two separate id fields, id and _id.
 */
package com.norretra.xzap.bean

/**
 * 课程作业: the chapter's self-tests.
 */
class SchoolCourseQuestionInfo {
    var selfTest: MutableList<SelfTests> = ArrayList()

    class SelfTests {
        var id: String = ""
        var _id: String = ""
        var title: String = ""
    }
}
