/*
 * Shows a course introduction that collapses to maxExpandLines lines, with an expand control below
 * it, when the text is longer than that. setText raises isChange and requests layout. The next
 * onMeasure clears the flag and checks the full line count. If the text is over the limit, it
 * applies the collapsed or expanded line limit and bottom margin, then measures again.
 * onFinishInflate looks up the child views and attaches CourseExpandToggleListener to the end
 * layout.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.utils.DisplayUtils

class CourseExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

	var maxExpandLines: Int = 0
	var textViewHeigt: Int = 0

	var isCollapsed = true
	var isChange = false //是否在Resize的时候调整高度，如果调用了setText方法则进行高度调整

	var id_expand_textview = TextView(context)
	var id_source_textview = TextView(context)
	var expand_end_layout = RelativeLayout(context)
	var layout_end = RelativeLayout(context)

	override fun onFinishInflate() {
		super.onFinishInflate()
		id_source_textview = findViewById(R.id.tv_introduce)
		id_expand_textview = findViewById(R.id.tv_expand)
		expand_end_layout = findViewById(R.id.expand_end_layout)
		layout_end = findViewById(R.id.expand_end_layout)
		layout_end.setOnClickListener(CourseExpandToggleListener(this))
	}

	init {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		// styleable index 1: maximum collapsed line count
		context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewAttr).apply {
			// Defaults to 5 lines when the attribute is not set.
			maxExpandLines = getInteger(1, 5)
		}.recycle()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		if (!isChange) { //如果不在重置高度则return
			return
		}
		// Cleared first so that the second measure below, and later layouts, skip this work until
		// the next setText.
		isChange = false

		id_source_textview.maxLines = Integer.MAX_VALUE//取消掉高度限制
		expand_end_layout.visibility = View.GONE
		// Short texts keep no limit and no expand control, so a 4-line text with maxExpandLines 5
		// returns here.
		if (id_source_textview.lineCount <= maxExpandLines) return //如果不超过指定行数
		val params = id_source_textview.layoutParams as RelativeLayout.LayoutParams//设置textview的LayoutParam

		if (isCollapsed) { //如果是折叠状态则显示可展开的文字
			//得到折叠时的高度
			id_source_textview.maxLines = maxExpandLines
			expand_end_layout.visibility = View.VISIBLE
			textViewHeigt = id_source_textview.layout.getLineTop(maxExpandLines)//获得textView的实际高度
			params.bottomMargin = DisplayUtils.dpToPx(30f, context)
		} else {
			id_source_textview.maxLines = Integer.MAX_VALUE//取消掉高度限制
			expand_end_layout.visibility = View.VISIBLE
			textViewHeigt = id_source_textview.layout.getLineTop(id_source_textview.lineCount)//获得textView的实际高度
			params.bottomMargin = DisplayUtils.dpToPx(50f, context)
		}
		id_source_textview.layoutParams = params
		// Measured again because maxLines, visibility and margin changed after the first pass.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)//重新初始化UI
	}

	fun setText(text: String?) {
		isChange = true
		id_source_textview.text = text
		// Clears any fixed height so the view can resize to the new text.
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		requestLayout() //请求重新布局
	}

}
