/*
 * Bound mutable property reference to a FinalPracticeImageAddLayout's addviewClickListener, a
 * no-argument function; get and set cast the stored receiver back to the layout and go through the
 * real property.
 */
package com.norretra.xzap.ui.widget

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AddviewClickListenerProperty(layout: FinalPracticeImageAddLayout) :
        MutablePropertyReference0Impl(layout, FinalPracticeImageAddLayout::class.java,
                "addviewClickListener", "getAddviewClickListener()Lkotlin/jvm/functions/Function0;", 0) {

    override fun get(): Any {
        return (receiver as FinalPracticeImageAddLayout).addviewClickListener
    }

    override fun set(value: Any?) {
        (receiver as FinalPracticeImageAddLayout).addviewClickListener = value as () -> Unit
    }

}
