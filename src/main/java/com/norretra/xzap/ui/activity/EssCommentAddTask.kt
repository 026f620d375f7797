/*
 * Appends the info's comment to the detail activity's adapter, yielding null and adding nothing
 * while no adapter exists yet.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.EssCommentInfo

internal class EssCommentAddTask(
    private val activity: EssDetailActivity,
    private val info: EssCommentInfo,
) : () -> Unit? {
    override fun invoke(): Unit? = activity.adapter?.addData(info.comment)
}
