/*
 * Resizes the activity's head image on each ValueAnimator frame, moving its layout size from the
 * start dimensions towards the end ones.
 */
package com.norretra.xzap.ui.activity

import android.animation.ValueAnimator
import android.widget.LinearLayout

/**
 * 图片缩放动画更新器
 */
class SchemeImageSizeUpdater(
    private val activity: SchemePackageActivity,
    private val params: LinearLayout.LayoutParams,
    private val startWidth: Float,
    private val endWidth: Float,
    private val startHeight: Float,
    private val endHeight: Float
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animated value must be a Float; at 0.5 with widths 200 and 100, the width is 200 - 100 *
     * 0.5 = 150.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // 获取数值动画的当前值
        val value: Float = animation?.animatedValue as Float
        // 设置params的宽高
        params.width = (startWidth - (startWidth - endWidth) * value).toInt()
        params.height = (startHeight - (startHeight - endHeight) * value).toInt()
        // 设置布局参数
        activity.headImage!!.layoutParams = params
    }
}
