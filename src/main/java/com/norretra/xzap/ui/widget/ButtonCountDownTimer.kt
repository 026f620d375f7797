/*
 * Drives a CountDownTimerButton through a countdown: each tick shows the remaining time in units
 * of the button's count-down interval, and finishing restores the re-request label, colour,
 * enabled state and normal background.
 */
package com.norretra.xzap.ui.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.Button

import com.norretra.xzap.R

/**
 * Button倒計時
 */

class ButtonCountDownTimer internal constructor(
    private val button: CountDownTimerButton,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        button.setText(R.string.reget_sms_code)
        button.setTextColor(Color.parseColor("#D7AD71"))
        button.setEnabled(true);
        button.setBackgroundDrawable(button.getNormalBackground())
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: if the interval were 1000 ms, 30000 ms left would show 30.
        button.setText(
            button.context.getString(
                R.string.reget_sms_code_countdown,
                millisUntilFinished / CountDownTimerButton.getCountDownInterval()
            )
        )
        button.setTextColor(Color.parseColor("#666666"))
    }
}
