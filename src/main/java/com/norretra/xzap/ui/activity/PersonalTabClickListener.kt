/*
 * Handles a click by storing "men" in the activity's imagePath and styling the men label as
 * selected over the women label.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import com.norretra.xzap.R

internal class PersonalTabClickListener(private val activity: PersonalActivity, private val men: TextView, private val women: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.imagePath = "men"
        // textSize takes sp, so men shows at 16sp against women's 14sp, each with its own color
        // resource.
        men.textSize = 16.0f
        men.setTextColor(activity.resources.getColor(R.color.setting_font_color))
        women.textSize = 14.0f
        women.setTextColor(activity.resources.getColor(R.color.setting_font_color_g))
    }
}
