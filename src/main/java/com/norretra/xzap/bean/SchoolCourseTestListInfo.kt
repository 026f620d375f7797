package com.norretra.xzap.bean

/**
 * 自测题: one question with its answers; supportUserTest is the user's stored answer, null until answered.
 */
class SchoolCourseTestListInfo {
    var id: String = ""
    var title: String = ""
    var score: String = ""
    var supportUserTest: SupportUserTest? = null
    var supportTestAnswerLists: List<SupportTestAnswerLists> = emptyList()

    class SupportUserTest {
        var answerId: String = ""
    }
}
