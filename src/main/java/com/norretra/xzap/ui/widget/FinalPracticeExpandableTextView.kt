/*
 * Stacks the text and a toggle label vertically. onMeasure uses the measured line count and
 * isCollapsed to decide whether to cap the text at four lines and whether to show the toggle. Text
 * changes and state changes take effect on the next layout pass.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 作业答案文字：超过 maxLines 行时折叠，点“展开/收起”切换。
 */
class FinalPracticeExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var isCollapsed = true
    private val maxLines = 4
    private val contentView = TextView(context)
    private val toggleView = TextView(context)

    init {
        orientation = VERTICAL
        toggleView.setTextColor(Color.parseColor("#D7AB6F"))
        toggleView.setOnClickListener(ExpandToggleListener(this))
        addView(contentView)
        addView(toggleView)
    }

    fun setText(text: String?) {
        contentView.text = text
        // Forces onMeasure to re-evaluate the line count for the new text.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 行数超过 maxLines 才折叠并显示切换按钮；只在状态变化时重新测量
        val longText = contentView.lineCount > maxLines
        // Six lines while collapsed give a cap of 4 and the label 展开. Expanded, they give no cap
        // and 收起. Three lines give no cap and a hidden toggle.
        val lines = if (isCollapsed && longText) maxLines else Int.MAX_VALUE
        val toggle = if (longText) VISIBLE else GONE
        if (contentView.maxLines != lines || toggleView.visibility != toggle) {
            contentView.maxLines = lines
            toggleView.visibility = toggle
            toggleView.text = if (isCollapsed) "展开" else "收起"
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
