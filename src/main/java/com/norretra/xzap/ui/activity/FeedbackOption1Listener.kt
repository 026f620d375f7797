/*
 * Stores the first feedback checkbox's state under key 1 in the activity's checkBoxMap, replacing
 * any earlier value.
 */
package com.norretra.xzap.ui.activity

import android.widget.CompoundButton

internal class FeedbackOption1Listener(val activity: FeedbackActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        activity.checkBoxMap.put(1, checked)
    }
}
