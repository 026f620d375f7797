/*
 * On click, opens the practice editor with the activity's current title and its old content.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PractiseOverviewEditClickListener(val activity: PractiseOverviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PractiseEditActivity.launch(activity, activity.practiceTitle, activity.practiceContentOld)
    }
}
