package com.norretra.xzap.bean

/**
 * 自测成绩单: the user's score on a course's self-test, with the QR code printed on the card.
 */
class GetReportCard : java.io.Serializable {
    var username: String = ""
    var title: String = ""
    var score: String = ""
    var achievement: String = ""
    var fullMarks: String = ""
    var qrCodeUrl: String = ""
}
