/*
 * A button that disables itself and shows its disabled background while a ButtonCountDownTimer
 * built on it runs. reLoadCountDown cancels that timer and restores the enabled look with the
 * re-request label. Both backgrounds come from the CountDownTimerButton styled attributes. The
 * timer length and tick interval are fixed in the companion.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.Button
import com.norretra.xzap.R

/**
 * 通用倒计时按钮
 *
 */
class CountDownTimerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Button(context, attrs, defStyleAttr) {

	private var mDisableBackground: Drawable? = null
	private var mNormalBackground: Drawable? = null
	fun getNormalBackground() = mNormalBackground

	private var timeCount: CountDownTimer? = null

	init {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		// styleable index 1: normal background, index 0: disabled background
		context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerButton).apply {
			mNormalBackground = getDrawable(1)
			mDisableBackground = getDrawable(0)
		}
		setBackgroundDrawable(mNormalBackground)
		setTextColor(Color.parseColor("#D7AD71"))
	}

	fun reLoadCountDown() {
		// startCountDown must have run first, because before that timeCount is null and the !!
		// throws.
		timeCount!!.cancel()
		this.setText(R.string.reget_sms_code)
		setTextColor(Color.parseColor("#D7AD71"))
		this.isEnabled = true
		setBackgroundDrawable(this.mNormalBackground)
	}

	fun startCountDown() {
		this.isEnabled = false
		setBackgroundDrawable(this.mDisableBackground)
		val timer = ButtonCountDownTimer(this, millisInFuture, countDownInterval)
		// start() returns the timer itself, which is kept so reLoadCountDown can cancel it.
		timeCount = timer.start()
	}

	companion object {
		/**
		 * 60000 ms with a 1000 ms interval gives a 60-second countdown of about 60 ticks.
		 */
		private val millisInFuture: Long = 60000
		private val countDownInterval: Long = 1000
		fun getCountDownInterval() = countDownInterval
	}

}
