/*
 * Reads and writes the dialog's mDismissListener field, and keeps that field's name, owning class
 * and JVM getter signature alongside.
 */
package com.norretra.xzap.ui.fragment

class MDismissListenerProperty(private val receiver: SchoolCourseTestDialogFragment) {
    val name = "mDismissListener"

    val owner = SchoolCourseTestDialogFragment::class

    val signature = "getMDismissListener()Lkotlin/jvm/functions/Function0;"

    fun get(): (() -> Unit)? = receiver.mDismissListener

    fun set(value: (() -> Unit)?) {
        receiver.mDismissListener = value
    }
}
