/*
 * Collects app-wide constants in nested objects: preference key names, page sizes, a broadcast
 * action, third-party keys, the storage root path and type codes. Values are fixed strings or
 * ints, except toast, StoragePath.rootDir and two SharedPrefs key names, which are vars. Some
 * nested objects keep their values private behind getters. StoragePath.rootDir is built from the
 * external storage directory when StoragePath is first accessed.
 */
package com.norretra.xzap.global

import android.os.Environment
import android.widget.Toast
import java.io.File

/**
 * 常量类,使用object表示，相当于java  static 类
 */
object Constant {

    /** toast 单例 */
    @JvmField var toast: Toast? = null

    /**
     * Accepts exactly 11 digits: a listed three-digit prefix, then eight more digits. For example,
     * "13912345678" matches through 13[0-9], while "12345678901" fails because 12 is not a listed
     * prefix.
     */
    const val phoneNumRegex = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$"

    /** 共享数据名称  */
    const val sharedPrefsName = "dk_preferences"
    /**
     * Preference key names; UserPrefs reads and writes the token, user name, user score and head
     * image entries through these keys.
     */
    const val sharedLoginKey = "login"
    const val sharedTokenKey = "user_token"
    const val sharedUsernameKey = "user_name"
    const val sharedUserScoreKey = "user_socre"
    const val sharedUserHeadImgKey = "user_head_img"
    const val sharedUserEmailKey = "shared_user_email"
    const val sharedPhoneNumKey = "shared_phone_num"
    const val sharedVersionTimeKey = "shared_version_time"
    const val shareAppVersionKey = "share_app_version"
    const val shareSendEmailTimeKey = "share_send_email_time"
    const val cacheBannerKey = "cache_banner"

    /**
     * Page sizes are held as strings ("10" and "60"), so code that needs a number must parse them.
     */
    const val pageSize = "10"
    const val pageSize60 = "60"

    /** 微信支付 成功返回广播 Intent Action */
    const val wxPaySuccIntentAction = "WX_PAY_SUCC_INTENT_ACTION"

    /** 如果添加评论需要在后面添加标记 0不用添加 1添加 */
    const val webViewSkipComment = "&comment=1"

    /**
     * 应用key
     */
    object AppKeys {
        /** 应用ID */
        const val appId = "YOUR_APP_ID"
        /** 应用 key */
        const val appKey = "YOUR_APP_KEY"
        /** 应用 秘钥  */
        const val appSecret = "YOUR_APP_SECRET"
    }

    /** 友盟相关key */
    object ThirdPartyKeys {
        /** 微信App id  */
        val wxAppId = "YOUR_WX_APP_ID"
        /** 微信 秘钥  */
        val wxAppSecret = "YOUR_WX_APP_SECRET"
        /** QQ分享appid  */
        val qqAppId = "YOUR_QQ_APP_ID"


        /** 推送key  */
        val pushKey = "YOUR_PUSH_KEY"

        val xiaomiAppId = "YOUR_XIAOMI_APP_ID"
        val xiaomiAppKey = "YOUR_XIAOMI_APP_KEY"


        val partnerId = "YOUR_PARTNER_ID"
        val pushAppSecret = "YOUR_PUSH_APP_SECRET"
    }


    /** 应用文件路径  */
    object StoragePath {
        /** 根目录路径 */
        var rootDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + "QYxueyuan"
        @JvmField val instance = this
    }

    /** 条件选择Dialog的类型 1:年，2:月，3:年/专业，4:年/考试类型 5:排名/途径 6:完成途径，7:排名类型，8:日期，9：流程选择  */
    object DialogChooseType {
        /** 年  */
        const val item1 = "1"
        /** 月  */
        const val item2 = "2"
        /** 年/专业  */
        const val item3 = "3"
        /** 年/考试类型  */
        const val item4 = "4"
        /** 排名/途径--年途径  */
        const val item5 = "5"
        /** 完成途径--年途径  */
        const val item6 = "6"
        /** 排名类型--年排名年月  */
        const val item7 = "7"
        /** 日期--考试日期月 / 年完成  */
        const val item8 = "8"
        /** 流程选择--老师/年完成  */
        const val item9 = "9"
        /** 试卷类型  */
        const val item10 = "10"
        /** 年----》月 */
        const val item11 = "11"
        /** 月----》日 */
        const val item12 = "12"
    }



    /**
     * Preference key names. All are fixed except the two message-total keys, which setters can
     * replace in memory for the rest of the process.
     */
    object SharedPrefs {
        @JvmField val instance = this
        /** 免流量升级版本  */
        val guideVersionKey = "GUIDE_APP_VERSION"
        /**
         * Returns guideVersionKey, offering the same key in function form.
         */
        fun versionKey() = guideVersionKey
        /** 每日一图的 logo（Base64）  */
        val logoBase64Key = "LOGO_BASE64"

        /** 是否有升级详情图片
         * 0 --> 第一次开启
         * 1 --> 第二次开启（有图片显示） */
        val UP_DAY_PIC = "UP_DAY_PIC"
        /** 判断首页 5种有新的类型是否存在新版本  */
        val HOME_NOT_READING = "HOME_NOT_READING"
        /** 推广海报消息状态保存  */
        val POSTER_NEW = "POSTER_NEW"
        /** 消息中心,通知提示  */
        val msgInform = "MSG_INFORM"

        /**
         * Reassignable key name: getMsgInformNumTotal() returns the current value, so a call after
         * setMSG_INFORM_NUM_TOTAL gets the new key, not the initial string. Replacements are not
         * stored, so the initial names come back after a restart.
         */
        private var MSG_INFORM_NUM_TOTAL = "MSG_INFORM_NUM_TOTAL"
        private var MSG_PRIVATE_NUM_TOTAL = "MSG_PRIVATE_NUM_TOTAL"
        fun getMsgPrivateNumTotal():String{ return MSG_PRIVATE_NUM_TOTAL }
        fun getMsgInformNumTotal():String{ return MSG_INFORM_NUM_TOTAL }
        fun setMSG_PRIVATE_NUM_TOTAL(str:String){ MSG_PRIVATE_NUM_TOTAL = str }
        fun setMSG_INFORM_NUM_TOTAL(str:String){ MSG_INFORM_NUM_TOTAL = str }

        /** 消息中心,通知提示的消息数  */
        val msgInformNum = "MSG_INFORM_NUM"
        /** 通知提示时间(最后时间)  */
        val MSG_INFORM_TIME = "MSG_INFORM_TIME"

    }

    /** 首页底部提示信息  */
    object HomeTip {
        const val homeTipKey = "HOME_TIP"
    }

    /** 最后练习  */
    object FinalPractice {
        const val finalPracticeKey = "final_practice"
    }

    /** 分享类型  */
    object SkipType {
        /**
         * Share type codes "1" to "6" are private and read through getType1() to getType6(), each
         * returning its string unchanged.
         */
        private val type1 = "1"
        private val type2 = "2"
        private val type3 = "3"
        private val type4 = "4"
        private val type5 = "5"
        private val type6 = "6"
        fun getType6():String{ return type6 }
        fun getType1():String{ return type1 }
        fun getType2():String{ return type2 }
        fun getType3():String{ return type3 }
        fun getType4():String{ return type4 }
        fun getType5():String{ return type5 }
        /** 购买、跳转的产品类型：课程与直播  */
        const val profession = "1"
        /**
         * These product codes share values with the share types: profession equals getType1() and
         * live equals getType2(), so context decides which meaning applies.
         */
        const val live = "2"
    }

    /** 考试类型  */
    object ProductType {
        /**
         * Values repeat across groups in this object: the real-exam value and the
         * sequential-practice value are both 2. A number therefore only has meaning together with
         * its group.
         */
        @JvmField val instance = this
        /** 推送内容类型与文章子类型  */
        val contentTypeCourse = 1
        /**
         * Content types run from 1 to 4 and article subtypes from 1 to 2; getAValue() to
         * getDValue() return the same 1 to 4.
         */
        val contentTypeLive = 2
        val contentTypeArticle = 3
        val contentTypeEvent = 4
        val subTypeEssay = 1
        val subTypeDailyBroadcast = 2
        private val aValue = 1
        private val bValue = 2
        private val cValue = 3
        private val dValue = 4
        fun getAValue():Int{ return aValue }
        fun getBValue():Int{ return bValue }
        fun getCValue():Int{ return cValue }
        fun getDValue():Int{ return dValue }

        /** 考试类型-真题  */
        private val eValue = 2

        /** 考试类型-模考  */
        private val fValue = 3

        /** 考试类型-智能练习 */
        private val gValue = 1
        /** 考试类型-顺序练习 */
        private val hValue = 2

        /** 智能练习 */
        fun getGValue():Int{ return gValue }

        /** 顺序练习 */
        fun getHValue():Int{ return hValue }

        /** 模考 */
        fun getFValue():Int{ return fValue }

        /** 真题 */
        fun getEValue():Int{ return eValue }
    }

    /** 偏好存储 key  */
    object AppPrefKeys {
        /** 已读的系统消息数  */
        val systemMsgNumKey = "SYSTEM_MSG_NUM"
    }

    /** 推送类型   */
    object PushType {
        /** 分享  */
        const val type1 = "1"
        /** 消息通知  */
        const val type2 = "2"
        /** 内容发布  */
        const val type5 = "5"
    }

    /**
     * Plain string key names for work-related fields.
     */
    object WorkInfoKeys {
        const val workPost = "work_post"
        const val workYear = "work_year"
        const val industryCategory = "industry_category"
        const val schoolSize = "school_size"
    }
}
