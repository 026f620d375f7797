/*
 * Adds spacing to items of one view type laid out in two columns. The first row gets top spacing,
 * and the items alternate between left and right spacing.
 */
package com.norretra.xzap.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * The first type-16 position seen. It anchors row and column parity and is never reset.
     */
    var lastPosition = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // only items of view type 16 get spacing, laid out two per row
        if (adapter != null && adapter.getItemViewType(position) == 16) {
            if (lastPosition == -1) {
                lastPosition = position
                outRect.top = spacing
            } else if (lastPosition == position) {
                outRect.top = spacing
            } else if (lastPosition + 1 == position) {
                outRect.top = spacing
            }
            // With lastPosition 3, position 3 gets top and left, 4 gets top and right, 5 gets left
            // and 6 gets right.
            if ((position - lastPosition) % 2 == 0) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        }
    }
}
