/*
 * Click handler that opens InvatationListActivity from the recommend-friend screen with an
 * explicit intent and no extras.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View

class InvitationListClickListener(private val activity: RecommendFriendActivity) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, InvatationListActivity::class.java)
        activity.startActivity(intent)
    }
}
