/*
 * Uses half the shorter side as the radius, so an 80 by 80 view becomes a circle of radius 40.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 圆形图片（头像）
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundCornerImageView(context, attrs) {

    override fun cornerRadius(view: View) = Math.min(view.width, view.height) / 2f
}
