/*
 * Opens the common web screen on a fixed page with a fixed title, appending the token that
 * TokenManager returns at click time.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.global.TokenManager
import com.norretra.xzap.ui.activity.CommonWebActivity

class MembershipGiftClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommonWebActivity.start(context, "https://wx.school.example//pages/webNew/tiyanka2/app_index.html?token=${TokenManager.getToken()}", "赠送会员卡")
    }
}
