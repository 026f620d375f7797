/*
 * Draws solid bars between RecyclerView items and reserves room for them. getItemOffsets adds
 * dividerSize pixels below each item whose layout position is at least firstDecoratedPosition.
 * onDraw then paints one bar for each attached child past that same threshold, choosing the
 * drawing routine by orientation. The constructors set the shared settings once, and the ones
 * taking dividerSize and color also create the paint. Without a paint nothing is drawn, but the
 * space is still reserved.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.utils.DisplayUtils

class RecyclerDividerDecoration : RecyclerView.ItemDecoration {

    /**
     * VERTICAL selects drawVerticalDividers, and the other accepted value selects
     * drawHorizontalDividers.
     */
    private var orientation: Int

    /**
     * Thickness in pixels of both the reserved offset and the painted bar. It stays 2 unless a
     * constructor sets it.
     */
    private var dividerSize = 2

    /**
     * Stays null with the two-argument constructor, and onDraw then paints nothing.
     */
    private var dividerPaint: Paint? = null

    private var context: Context


    private var insetStart = false

    /**
     * Only affects drawing when insetStart is also set; then horizontal bars also stop 15dp short
     * of the padded right edge.
     */
    private var insetEnd = false

    /**
     * Items whose layout position is below this value get neither an offset nor a bar; for
     * example, 1 leaves item 0 undecorated.
     */
    private var firstDecoratedPosition = 0

    /**
     * Rejects any value other than the two LinearLayoutManager constants, so onDraw only has to
     * test for VERTICAL.
     */
    constructor(context: Context, orientation: Int) {
        this.context = context
        this.orientation = orientation
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw IllegalArgumentException("请输入正确的参数！")
        }
    }

    constructor(context: Context, orientation: Int, dividerSize: Int, color: Int) : this(context, orientation) {
        this.dividerSize = dividerSize
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint?.color = color
        dividerPaint?.style = Paint.Style.FILL
    }

    /**
     * This constructor and the next two each build the same fill paint and always use HORIZONTAL.
     * They differ only in the inset and threshold values they set.
     */
    constructor(context: Context,
                dividerSize: Int,
                color: Int,
                insetStart: Boolean) : this(context, RecyclerView.HORIZONTAL) {
        this.dividerSize = dividerSize
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint?.color = color
        dividerPaint?.style = Paint.Style.FILL
        this.insetStart = insetStart
    }

    constructor(context: Context,
                dividerSize: Int,
                color: Int,
                insetStart: Boolean,
                insetEnd: Boolean) : this(context, RecyclerView.HORIZONTAL) {
        this.dividerSize = dividerSize
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint?.color = color
        dividerPaint?.style = Paint.Style.FILL
        this.insetStart = insetStart
        this.insetEnd = insetEnd
    }

    /**
     * Differs from the previous constructor only in that its last parameter is an Int rather than
     * a Boolean. insetEnd stays false here.
     */
    constructor(context: Context,
                dividerSize: Int,
                color: Int,
                insetStart: Boolean,
                firstDecoratedPosition: Int) : this(context, RecyclerView.HORIZONTAL) {
        this.dividerSize = dividerSize
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint?.color = color
        dividerPaint?.style = Paint.Style.FILL
        this.insetStart = insetStart
        this.firstDecoratedPosition = firstDecoratedPosition
    }

    /**
     * Each bar starts under the child's bottom margin and is dividerSize tall; e.g. bottom 100,
     * margin 0, size 2 spans 100 to 102. Its width is the padded parent width, or starts 15dp in
     * with insetStart (and ends 15dp in as well with insetEnd).
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val parentLeft = parent.paddingLeft
        val parentRight = parent.measuredWidth - parent.paddingRight

        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            // A missing layout manager throws a NullPointerException with an empty message instead
            // of skipping the draw.
            val parentManager = parent.layoutManager ?: throw NullPointerException("")
            val position = parentManager.getPosition(child)
            // Uses the same threshold as getItemOffsets, so a bar is painted only where space was
            // reserved.
            if (position >= firstDecoratedPosition) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + dividerSize
                dividerPaint?.let {
                    if (insetStart && insetEnd) {
                        canvas.drawRect(DisplayUtils.dpToPx(15f, context).toFloat(), top.toFloat(), (parentRight - DisplayUtils.dpToPx(15f, context)).toFloat(), bottom.toFloat(), it)
                    } else if (insetStart) {
                        canvas.drawRect(DisplayUtils.dpToPx(15f, context).toFloat(), top.toFloat(), parentRight.toFloat(), bottom.toFloat(), it)
                    } else {
                        canvas.drawRect(parentLeft.toFloat(), top.toFloat(), parentRight.toFloat(), bottom.toFloat(), it)
                    }
                }
            }
        }
    }

    /**
     * Paints a bar just right of each qualifying child, spanning the parent's padded height; for
     * example, right 300, rightMargin 4 and size 2 give a bar from x 304 to 306.
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val parentTop = parent.paddingTop
        val parentBottom = parent.measuredHeight - parent.paddingBottom

        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val parentManager = parent.layoutManager ?: throw NullPointerException("")
            val position = parentManager.getPosition(child)
            if (position >= firstDecoratedPosition) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val left = child.right + layoutParams.rightMargin
                val right = left + dividerSize
                dividerPaint?.let {
                    if (insetStart) {
                        canvas.drawRect(DisplayUtils.dpToPx(15f, context).toFloat(), parentTop.toFloat(), right.toFloat(), parentBottom.toFloat(), it)
                    } else {
                        canvas.drawRect(left.toFloat(), parentTop.toFloat(), right.toFloat(), parentBottom.toFloat(), it)
                    }
                }
            }
        }
    }



    /**
     * super zeroes outRect; it gets bottom = dividerSize when the item being measured is at or
     * after firstDecoratedPosition.
     */
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Called for each item during layout, and throws when the RecyclerView has no layout
        // manager.
        val parentManager = parent.layoutManager ?: throw NullPointerException("")
        val position = parentManager.getPosition(view)
        if (position >= firstDecoratedPosition) {
            // Only the bottom edge gets space; for example, dividerSize 2 adds 2px below each
            // decorated item.
            outRect.set(0, 0, 0, dividerSize)
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Runs before the children are drawn, so item views painted afterwards can cover the bars.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVerticalDividers(c, parent)
        } else {
            drawHorizontalDividers(c, parent)
        }
    }
}
