package com.norretra.xzap.ui.fragment

/**
 * Both invoke and invokeRefresh only forward to the owner's request.
 */
internal class RefreshInvoker(private val owner: TeacherTrainCourseOperationFragment) : Function0<Unit> {
    override fun invoke() { invokeRefresh() }
    fun invokeRefresh() { owner.request() }
}
