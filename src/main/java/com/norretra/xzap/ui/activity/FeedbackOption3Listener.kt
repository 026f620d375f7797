/*
 * Stores the third feedback checkbox's state under key 3 in the activity's checkBoxMap, replacing
 * any earlier value.
 */
package com.norretra.xzap.ui.activity

import android.widget.CompoundButton

internal class FeedbackOption3Listener(val activity: FeedbackActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        activity.checkBoxMap.put(3, checked)
    }
}
