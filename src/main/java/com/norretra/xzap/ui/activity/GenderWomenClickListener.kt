/*
 * Marks the female option as chosen on the personal info screen by recording the choice on the
 * activity and restyling the two labels.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import com.norretra.xzap.R

internal class GenderWomenClickListener(
        private val activity: PersonalActivity,
        private val selectedLabel: TextView,
        private val otherLabel: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // SexSelectClickListener compares imagePath with "men", so this value reads as female
        // there.
        activity.imagePath = "women"
        // The chosen label grows to 16sp in the main setting color, and the other shrinks to 14sp
        // in the secondary color.
        selectedLabel.textSize = 16f
        selectedLabel.setTextColor(activity.resources.getColor(R.color.setting_font_color))
        otherLabel.textSize = 14f
        otherLabel.setTextColor(activity.resources.getColor(R.color.setting_font_color_g))
    }
}
