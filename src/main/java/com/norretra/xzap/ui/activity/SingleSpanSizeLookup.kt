/*
 * Gives every grid item a span of 1 regardless of position, so each item fills exactly one column.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

internal object SingleSpanSizeLookup : BaseQuickAdapter.SpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int = 1
}
