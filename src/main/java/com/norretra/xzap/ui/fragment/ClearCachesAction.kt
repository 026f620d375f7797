/*
 * When invoked, refreshes the operation fragment's course data and then dismisses the self-test
 * dialog.
 */
package com.norretra.xzap.ui.fragment

internal class ClearCachesAction(
    val owner: SchoolCourseOperationFragment,
    val partner: SchoolCourseSelfTestDialogFragment
) : () -> Unit {
    override fun invoke() {
        clearAndReset()
    }

    fun clearAndReset() {
        // 调用刷新课程数据的方法
        owner.refreshData()
        partner.dismiss()
    }
}
