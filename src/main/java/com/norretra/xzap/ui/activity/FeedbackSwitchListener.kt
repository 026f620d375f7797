package com.norretra.xzap.ui.activity

import android.widget.CompoundButton

/**
 * Bound to one particular switch whose state is kept under key 4.
 */
internal class FeedbackSwitchListener(val activity: FeedbackActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, state: Boolean) {
        // Key 4 identifies this switch in checkBoxMap; the other keys are written elsewhere.
        activity.checkBoxMap.put(4, state)
    }
}
