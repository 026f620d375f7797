package com.norretra.xzap.bean

/**
 * One answer of a self-test question: isRight 1 marks the right one, percent is the share of users who chose it.
 */
class SupportTestAnswerLists {
    var id: Int = 0
    var content: String = ""
    var isRight: Int = 0
    var percent: Double = 0.0
}
