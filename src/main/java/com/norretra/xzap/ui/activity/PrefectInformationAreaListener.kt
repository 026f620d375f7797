/*
 * Receives the outcome of an AreaSelectDialog for the activity held by its owner click listener.
 * Cancelling does nothing, while a selection is stored and shown in the area field.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView

import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.AreaSelectDialog

internal class PrefectInformationAreaListener(
    private val owner: PrefectInformationAreaClickListener
) : AreaSelectDialog.AreaSelectListener {

    override fun onCancel() {

    }

    override fun onSelected(name: String?) {
        // The field shows what getArea reads back after setArea rather than name itself, and then
        // switches to the theme colour.
        PrefectInformationActivity.setArea(owner.activity, name)
        owner.activity.findViewById<TextView>(R.id.et_area).text = PrefectInformationActivity
            .getArea(owner.activity)
        // 字体显示颜色
        owner.activity.findViewById<TextView>(R.id.et_area).setTextColor(
            owner.activity.resources
                .getColor(R.color.c04_themes_color)
        )
    }
}
