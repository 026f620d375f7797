package com.norretra.xzap.bean

import java.io.Serializable

/**
 * 师训报名价格: the prices to choose from, the user's balance, and the user's enrolment record
 * (handed on to the pay-success screen).
 */
class TeacherTrainingPriceInfo {
    var title: String = ""
    var payImg: String = ""
    var validity: Long = 0
    var userMoney: String = "0"
    var priceList: List<Price> = emptyList()
    var userComplete: UserComplete = UserComplete()

    class Price {
        var id: String = ""
        var description: String = ""
        var newPrice: String = "0"
    }

    class UserComplete : Serializable {
        var id: String = ""
        var completeType: String = ""
    }
}
