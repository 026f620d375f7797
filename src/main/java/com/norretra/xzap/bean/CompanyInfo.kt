/*
 * Groups a school's enterprise record and its administrator contact into two nested objects, each
 * starting as an empty instance with blank strings, so a response that omits either still leaves a
 * readable object.
 */
package com.norretra.xzap.bean

/** 企业信息与联系人(管理员); 以 Text、Name 结尾的为显示名, 其余为编码 */
class CompanyInfo {
    var enterpriseInformation: EnterpriseInformation = EnterpriseInformation()
    var administrators: Administrators = Administrators()

    /**
     * Category and school size come as code and text pairs, and the location is split into
     * province, city and area beside a free-text address.
     */
    class EnterpriseInformation {
        var id: String = ""
        var enterpriseName: String = ""
        var category: String = ""
        var categoryText: String = ""
        var schoolSize: String = ""
        var schoolSizeText: String = ""
        var province: String = ""
        var city: String = ""
        var area: String = ""
        var address: String = ""
        var introduce: String = ""
    }

    /**
     * The same code and name pairing holds for work years and post.
     */
    class Administrators {
        var id: String = ""
        var userName: String = ""
        var workYearCode: String = ""
        var workYearName: String = ""
        var workPostCode: String = ""
        var workPostName: String = ""
    }
}
