/*
 * Finishes the teacher training price activity on click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

// 关闭
class TrainPriceCloseListener(private val activity: TeacherTrainPriceActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()

    }

}
