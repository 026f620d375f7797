/*
 * On each animation frame, copies the animator's current value into the held view's scale. When
 * that view is a TextView, it also forces 16sp bold black text.
 */
package com.norretra.xzap.ui.activity

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norretra.xzap.R
import kotlin.jvm.internal.Ref

class GearScaleAnimationListener(private val activity: GearAndSupportActivity, private val animatedView: Ref.ObjectRef<View>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val value = animation?.animatedValue as Float
        // The holder is read every frame, so whatever view it holds then is the one scaled; a null
        // element skips the frame.
        animatedView.element?.let {
            it.scaleX = value // 应用当前动画值到scaleX
            it.scaleY = value // 应用当前动画值到scaleY
            val textView = it as? TextView
            textView?.apply {
                // 设置字体大小
                textSize = 16f
                // 调整颜色
                setTextColor(ContextCompat.getColor(activity, R.color.black))
                // 调整加粗
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }
}
