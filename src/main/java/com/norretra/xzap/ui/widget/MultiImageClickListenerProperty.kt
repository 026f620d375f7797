/*
 * Bound mutable property reference to a MultipleImageLayout's imageViewClickListener, so code that
 * works with KMutableProperty0 can read or replace it; get and set cast the stored receiver back
 * to the layout.
 */
package com.norretra.xzap.ui.widget

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MultiImageClickListenerProperty(layout: MultipleImageLayout) :
        MutablePropertyReference0Impl(layout, MultipleImageLayout::class.java,
                "imageViewClickListener", "getImageViewClickListener()Lkotlin/jvm/functions/Function1;", 0) {

    override fun get(): Any {
        return (receiver as MultipleImageLayout).imageViewClickListener
    }

    override fun set(value: Any?) {
        (receiver as MultipleImageLayout).imageViewClickListener = value as (Int) -> Unit
    }

}
