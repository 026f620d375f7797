/*
 * Function object whose invoke and invokeRequest both rerun CourseDetailCommentFragment.request.
 */
package com.norretra.xzap.ui.fragment

class RequestLambda(private val fragment: CourseDetailCommentFragment) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    fun invokeRequest() {
        fragment.request()
    }
}
