/*
 * Opens the screen that matches a banner entry or a push message. startToActivity switches on the
 * banner's type code and, for some codes, on courseType or isPay to pick between two screens.
 * umengPushSkip does the same for push payloads, using content_type, sub_type and the ProductType
 * constants. Any code that no branch lists opens nothing. A shared instance is created lazily in
 * the companion.
 */
package com.norretra.xzap.help

import android.app.Activity
import android.content.Context
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.bean.UmengPushInfo
import com.norretra.xzap.global.Constant
import com.norretra.xzap.ui.activity.ActiveShareActivity
import com.norretra.xzap.ui.activity.CommonWebActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import com.norretra.xzap.ui.activity.DailyBroadcastActivity
import com.norretra.xzap.ui.activity.EssDetailActivity
import com.norretra.xzap.ui.activity.GearCourseIntroduceActivity
import com.norretra.xzap.ui.activity.JoinPayActivity2
import com.norretra.xzap.ui.activity.LiveDetailActivity
import com.norretra.xzap.ui.activity.MakePosterActivity
import com.norretra.xzap.ui.activity.SchemePackageActivity
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import com.norretra.xzap.ui.activity.SchoolCourseIntroduceActivity
import com.norretra.xzap.ui.activity.TeacherTrainIntroduceActivity

/**
 * 页面跳转助手类
 */
class ActivitySkipHelper {
    /**
     * lazyInstance is built on first access; Kotlin's default lazy is synchronized, so every
     * caller gets the same object.
     */
    companion object {
        /**
         * 单例
         */
        @get:JvmName("lazyInstanceValue")
        val lazyInstance: ActivitySkipHelper by lazy { ActivitySkipHelper() }
        fun getLazyInstance() = lazyInstance

    }

    /**
     * The context must be an Activity when type is "12", because that branch casts it. Any other
     * context type then throws ClassCastException.
     */
    fun startToActivity(getBannerListInfo: GetBannerListInfo, context: Context) {
        when (getBannerListInfo.type) {
            "1" -> {
                val id = getBannerListInfo.typeId
                // A courseType of "1" or "2" picks the screen; any other value, null included,
                // opens nothing.
                if (getBannerListInfo.courseType == "1") {
                    CourseDetailActivity.start(context, id)
                } else if (getBannerListInfo.courseType == "2") {
                    com.norretra.xzap.ui.activity.CourseDetailActivity2.start(context, id)
                }

            }
            "2" -> {
                val id = getBannerListInfo.typeId
               LiveDetailActivity.start(context,id)
            }

            "3" -> {
                // Types "3" and "4" do the same thing: they open the banner's url with its name as
                // the title, passing true as the last argument.
                CommonWebActivity.start(context, getBannerListInfo.url, getBannerListInfo.name, true)
            }
            "4" -> {
                CommonWebActivity.start(context, getBannerListInfo.url, getBannerListInfo.name, true)
            }
            "5" -> {
                JoinPayActivity2.startActivity(context)
            }
            "6" -> {
                MakePosterActivity.start(context)
            }
            "7" -> {
                ActiveShareActivity.start(context)
            }
            "9" -> {
                SchemePackageActivity.start(context)
            }
            "10" -> {
                // Only an isPay of exactly "0" opens the introduce screen; any other value, null
                // included, opens SchoolCourseActivity. Type "11" follows the same rule with a
                // different introduce screen.
                if (getBannerListInfo.isPay == "0") {
                    SchoolCourseIntroduceActivity.start(context, getBannerListInfo.typeId)
                } else {
                    SchoolCourseActivity.start(context, getBannerListInfo.typeId)
                }
            }
            "11" -> {
                if (getBannerListInfo.isPay == "0") {
                    GearCourseIntroduceActivity.start(context, getBannerListInfo.typeId)
                } else {
                    SchoolCourseActivity.start(context, getBannerListInfo.typeId)
                }
            }
            "12" -> {
                TeacherTrainIntroduceActivity.start(context as Activity, getBannerListInfo.typeId)
            }

        }
    }

    /**
     * The context is nullable, but every branch that launches a screen applies !!, so a null
     * context throws once a listed type matches. Unlisted types return without touching it.
     */
    fun umengPushSkip(pushInfo: UmengPushInfo, context: Context?) {
        when (pushInfo.content_type) {
            // Article pushes open a screen only for the essay and daily broadcast sub types; any
            // other sub type opens nothing.
            Constant.ProductType.instance.contentTypeArticle -> when (pushInfo.sub_type) {
                Constant.ProductType.instance.subTypeEssay -> {
                    val contentId = pushInfo.content_id.toString()
                    val url = pushInfo.url
                    EssDetailActivity.start(
                            context!!,
                            contentId,
                            url
                    )
                }
                Constant.ProductType.instance.subTypeDailyBroadcast -> DailyBroadcastActivity.start(
                        context!!
                )
            }
            Constant.ProductType.instance.contentTypeCourse -> {
                val contentId = pushInfo.content_id.toString()
                // Course pushes compare sub_type as the strings "1" and "2", unlike the article
                // branch, which compares against constants.
                val subType = pushInfo.sub_type.toString()
                if (subType == "1") {
                    CourseDetailActivity.start(context!!, contentId)

                } else if (subType == "2") {
                    com.norretra.xzap.ui.activity.CourseDetailActivity2.start(context!!, contentId)
                }
            }
            Constant.ProductType.instance.contentTypeLive -> {
                val liveId = pushInfo.content_id.toString()
                LiveDetailActivity.start(context!!, liveId)
            }
            // Event pushes open the push url with a fixed page title.
            Constant.ProductType.instance.contentTypeEvent -> CommonWebActivity.start(
                    context!!, pushInfo.url, "活动详情"
            )
        }
    }
}
