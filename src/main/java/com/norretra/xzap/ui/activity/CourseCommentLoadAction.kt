/*
 * Fills the comment list in two steps: first the default entries from info, then the multi-type
 * items the presenter builds. When the adapter is null, nothing is added and null is returned.
 */
package com.norretra.xzap.ui.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.CourseCommentListInfo

internal class CourseCommentLoadAction(private val activity: CourseEvaluateListActivity, private val info: CourseCommentListInfo) : () -> Unit? {
    override fun invoke(): Unit? {
        activity.courseCommentListRvAdapter?.mAddData(info.default)
        val items: List<MultiItemEntity> = activity.courseEvaluateListPresenter.buildCommentItems(info)
        return activity.courseCommentListRvAdapter?.addData(items)
    }
}
