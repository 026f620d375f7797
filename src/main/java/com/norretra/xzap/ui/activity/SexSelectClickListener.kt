/*
 * Confirms the gender choice. It writes the label from activity.imagePath, closes the dialog if
 * one is set, and submits the matching code through the profile presenter.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import com.norretra.xzap.R

internal class SexSelectClickListener(
        private val activity: PersonalActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if ("men" == activity.imagePath) {
            activity.findViewById<TextView>(R.id.sex).text = "男"
        } else {
            activity.findViewById<TextView>(R.id.sex).text = "女"
        }
        activity.genderDialog?.dismiss()
        // The code comes from the label just written: 男 gives "1" and anything else gives "2".
        // Every other profile field is sent as an empty string.
        val sex = if ("男" == activity.findViewById<TextView>(R.id.sex).text.toString().trim { it <= ' ' }) "1" else "2"
        activity.perfectInfoPresenter.subimtPerfectInfo("", "", sex, "", "", "")
    }
}
