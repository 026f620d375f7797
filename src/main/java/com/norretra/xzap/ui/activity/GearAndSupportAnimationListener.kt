/*
 * On each animation frame, scales the view held in the shared reference by the animated value.
 * When that view is a TextView, it also applies the highlighted text style.
 */
package com.norretra.xzap.ui.activity

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norretra.xzap.R
import kotlin.jvm.internal.Ref

class GearAndSupportAnimationListener(private val activity: GearAndSupportActivity,
                                      private val state: Ref.ObjectRef<Any?>) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // The animator must deliver Float values; a null animator fails this cast before any view
        // changes.
        val value = animator?.animatedValue as Float
        (state.element as View?)?.scaleX = value
        (state.element as View?)?.scaleY = value

        // Size 22, main_color and bold are reapplied on every frame, not just once.
        if(state.element is TextView) {
            (state.element as TextView?)?.textSize = 22f
            (state.element as TextView?)?.setTextColor(ContextCompat.getColor(activity, R.color.main_color))
            (state.element as TextView?)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }
}
