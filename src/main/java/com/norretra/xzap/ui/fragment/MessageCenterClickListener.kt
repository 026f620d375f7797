/*
 * Handles a click on the home screen's message button. It opens MessageCenterActivity and sets
 * iv_news back to the nav_news drawable. It then saves the fragment's current system-message and
 * private-message counts to shared preferences as separate apply calls and logs an analytics
 * event. Both fragment.activity and fragment.view are forced non-null, so a click on a detached
 * fragment throws.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.global.Constant
import com.norretra.xzap.ui.activity.MessageCenterActivity
import com.norretra.xzap.utils.PreferenceDelegate

@Suppress("UNCHECKED_CAST")
internal class MessageCenterClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {

    @Override
    override fun onClick(v: View) {
        val intent = Intent(fragment.activity!!, MessageCenterActivity::class.java)
        fragment.startActivity(intent)
        fragment.view!!.findViewById<ImageView>(R.id.iv_news).setImageResource(R.drawable.nav_news)
        PreferenceDelegate.sharedPreferences().edit().putInt(
            Constant.SharedPrefs.instance.getMsgInformNumTotal(),
            fragment.systemMessageCount
        ).apply()
        PreferenceDelegate.sharedPreferences().edit().putInt(
            Constant.SharedPrefs.instance.getMsgPrivateNumTotal(),
            fragment.unReadPrivateCount
        ).apply()
        MobclickAgent.onEvent(fragment.activity, "app_shouye_xiaoxi")
    }
}
