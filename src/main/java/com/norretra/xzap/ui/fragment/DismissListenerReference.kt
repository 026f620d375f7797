/*
 * Exposes the mDismissListener of a SchoolCourseSelfTestDialogFragment as a Kotlin mutable
 * property reference, reading and writing it through the bound receiver. The name, owner and
 * signature tell reflection the property's name, its declaring class and its JVM getter.
 */
package com.norretra.xzap.ui.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

private class DismissListenerReference(thisRef: SchoolCourseSelfTestDialogFragment) :
        MutablePropertyReference0(thisRef) {
    override fun get(): Any? {
        return (receiver as SchoolCourseSelfTestDialogFragment).mDismissListener
    }

    /**
     * A value that is not a no-argument function throws ClassCastException, and null clears the
     * listener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SchoolCourseSelfTestDialogFragment).mDismissListener = value as (() -> Unit)?
    }

    override val name: String
        get() = "mDismissListener"

    override fun getOwner(): KDeclarationContainer {
        return SchoolCourseSelfTestDialogFragment::class
    }

    override fun getSignature(): String {
        return "getMDismissListener()Lkotlin/jvm/functions/Function0;"
    }
}
