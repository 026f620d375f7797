/*
 * Each invoke builds a new image-type ShareHelper for the activity, passing null as its third
 * argument.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.ShareHelper

internal class RecommendShareFactory(private val activity: RecommendFriendActivity) :
    () -> ShareHelper {
    override fun invoke(): ShareHelper {
        return ShareHelper(activity, ShareHelper.ShareType.IMAGE, null)
    }
}
