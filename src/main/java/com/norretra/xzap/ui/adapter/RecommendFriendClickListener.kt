/*
 * Starts RecommendFriendActivity from the captured context with a plain explicit intent and no
 * extras on each click.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.norretra.xzap.ui.activity.RecommendFriendActivity

class RecommendFriendClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        val recommendIntent = Intent(context, RecommendFriendActivity::class.java)
        context.startActivity(recommendIntent)
    }
}
