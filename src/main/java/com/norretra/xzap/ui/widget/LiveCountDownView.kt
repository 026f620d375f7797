/*
 * Custom view that counts down to a live start time and reports the live mode.
 * setCountDownBeginTime stores the target time and status and starts a one-second Timer; each tick
 * runs on the timer thread, asks LiveStatusHelper for the mode, splits the formatted remaining
 * time into hour, minute and second strings, posts a runnable for the mode to the UI thread and
 * calls postInvalidate. Living, End and LongTime stop the timer. onMeasure sizes the view from the
 * text and then builds the baseline and rectangles onDraw uses; detaching stops the timer and
 * attaching restarts it while still counting down.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.norretra.xzap.help.LiveStatusHelper
import com.norretra.xzap.help.LiveStatusHelper.LiveMode
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.DisplayUtils

import java.util.Timer
import java.util.TimerTask

/**
 * 直播倒計時
 */

class LiveCountDownView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Must be set before the first countdown tick, because CountDownStartRunnable reads it and an
     * unset lateinit throws.
     */
    lateinit var onLiveStatusChangeListener: (liveMode: LiveMode) -> Unit
    private var timer: Timer? = null
    private var timeTask: CountDownTimerTask? = null
    /**
     * Target time in epoch milliseconds; 0 means not set, and onAttachedToWindow then won't start
     * the timer.
     */
    private var countDownTime: Long = 0
    private var liveMode = LiveMode.CountDwon
    /**
     * Milliseconds left, recomputed each tick; negative once the target time has passed.
     */
    private var timeCount: Long = 0
    private var liveStatus: String = "0"
    private val mColorPaint = Paint()
    private val mTextPaint = Paint()
    private var mCountDownText = "距开始" //距开始:00:00:00
    private var mSuffix = ":"
    private var mCountDownTimeH = ""
    private var mCountDownTimeM = ""
    private var mCountDownTimeS = ""

    private var mTimeTextBaseline = 0f
    private var mTimeTextBottom = 0

    private var mHourBgBorderRectF: RectF? = null
    private var mMinuteBgBorderRectF: RectF? = null
    private var mSecondBgBorderRectF: RectF? = null

    /**
     * Pixel widths filled by measureTextWidth and read by initTimeBgRect and drawCountDown, so
     * they hold values only after onMeasure.
     */
    var mCountDownTextWidth = 0f
    var mCountDownTimeHWidth = 0f
    var mCountDownTimeMWidth = 0f
    var mCountDownTimeSWidth = 0f
    var mCountDownTimeSuffixWidth = 0f
    /**
     * mPaddingTopAndBottom lifts the rectangles off the bottom edge and mPaddingLeftAndRight
     * widens each rectangle on both sides; neither is added to the measured size.
     */
    var mPaddingTopAndBottom = 10//px
    var mPaddingLeftAndRight = 10//px

    init {
        mColorPaint.color = Color.parseColor("#D7AD71")
        mColorPaint.style = Paint.Style.FILL
        mColorPaint.isAntiAlias = true
        // A null context fails here with NullPointerException even though the constructor accepts
        // null.
        mColorPaint.textSize = DisplayUtils.spToPx(context!!, 14f)
        mTextPaint.color = Color.parseColor("#999999")
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = DisplayUtils.spToPx(context, 14f)
        mTextPaint.isAntiAlias = true
    }

    /**
     * Each rectangle starts after the previous one plus one colon width. Example: label 60 px,
     * hour digits 20 px and padding 10 give the hour box left 60 and right 100.
     */
    private fun initTimeBgRect() {
        mHourBgBorderRectF = RectF(
            mCountDownTextWidth,
            height.toFloat() - mPaddingTopAndBottom,
            mCountDownTextWidth + mCountDownTimeHWidth + mPaddingLeftAndRight * 2,
            height.toFloat() - mPaddingTopAndBottom - measureTextHeight()
        )
        val minuteLeft = mHourBgBorderRectF!!.width() + mCountDownTextWidth + mCountDownTimeSuffixWidth
        mMinuteBgBorderRectF = RectF(
            minuteLeft,
            height.toFloat() - mPaddingTopAndBottom,
            mCountDownTextWidth + minuteLeft + mCountDownTimeHWidth + mPaddingLeftAndRight * 2,
            height.toFloat() - mPaddingTopAndBottom - measureTextHeight()
        )
        val secondLeft = mMinuteBgBorderRectF!!.width() + mCountDownTextWidth + mCountDownTimeSuffixWidth
        mSecondBgBorderRectF = RectF(
            secondLeft,
            height.toFloat() - mPaddingTopAndBottom,
            mCountDownTextWidth + secondLeft + mCountDownTimeHWidth + mPaddingLeftAndRight * 2,
            height.toFloat() - mPaddingTopAndBottom - measureTextHeight()
        )
    }

    /**
     * Uses the bounds of the first "0" plus twice the part below the baseline; also caches that
     * bottom for initTimeTextBaseline. Example: height 30 and bottom 2 give 34.
     */
    private fun measureTextHeight(): Float {
        val rect = Rect()
        mTextPaint.getTextBounds("00", 0, "00".length - 1, rect)
        mTimeTextBottom = rect.bottom
        return rect.height().toFloat() + mTimeTextBottom * 2
    }

    /**
     * Hour width follows the current hour string, so more hour digits widen the view, while
     * minutes and seconds always reserve the width of "00"; two colon widths are added.
     */
    private fun measureTextWidth(): Float {
        var paddingLeftRight = 0f
        mCountDownTextWidth = mTextPaint.measureText(mCountDownText)
        paddingLeftRight += mCountDownTextWidth
        var rect = Rect()
        mTextPaint.getTextBounds(mCountDownTimeH, 0, mCountDownTimeH.length, rect)
        mCountDownTimeHWidth = rect.width().toFloat()
        paddingLeftRight += mCountDownTimeHWidth
        rect = Rect()
        mTextPaint.getTextBounds("00", 0, "00".length, rect)
        mCountDownTimeMWidth = rect.width().toFloat()
        mCountDownTimeSWidth = rect.width().toFloat()
        paddingLeftRight += mCountDownTimeMWidth + mCountDownTimeSWidth
        mCountDownTimeSuffixWidth = mTextPaint.measureText(":")
        paddingLeftRight += mCountDownTimeSuffixWidth * 2
        return paddingLeftRight
    }

    /**
     * The early return stops repeated calls from stacking timers; otherwise any leftover half is
     * cancelled, such as the timer kept after a terminal mode, and ticks start at once and then
     * every second.
     */
    private fun startTimer() {
        if (timeTask != null && timer != null) {
            return
        }
        timer?.cancel()
        timer = null
        timeTask?.cancel()
        timeTask = null

        timeTask = CountDownTimerTask()
        timer = Timer()
        timer?.schedule(timeTask, 0L, 1000L)
    }

    private fun updateTime() {
        val currentTimeMillis = System.currentTimeMillis()
        timeCount = countDownTime - currentTimeMillis
        val mode = LiveStatusHelper.getLiveMode(countDownTime, liveStatus)
        when (mode) {
            LiveMode.CountDwon -> {
                liveMode = LiveMode.CountDwon
                val duration = DateUtils.formatDuration(timeCount)
                // Needs at least three colon-separated parts from formatDuration, or indexing
                // throws.
                duration.split(":").let {
                    mCountDownTimeH = it[0]
                    mCountDownTimeM = it[1]
                    mCountDownTimeS = it[2]
                }
                this.post(CountDownStartRunnable(this))
            }
            LiveMode.Living -> {
                liveMode = LiveMode.Living
                this.post(LivingStatusNotifier(this))
                // The timer is cancelled but not nulled, so startTimer cancels it again before
                // making a new one.
                timer?.cancel()
                timeTask?.cancel()
                timeTask = null
            }
            LiveMode.End -> {
                liveMode = LiveMode.End
                this.post(EndStatusNotifier(this))
                timer?.cancel()
                timeTask?.cancel()
                timeTask = null
            }
            LiveMode.LongTime -> {
                liveMode = LiveMode.LongTime
                this.post(LongTimeStatusNotifier(this))
                timer?.cancel()
                timeTask?.cancel()
                timeTask = null
            }
            else -> {
            }
        }
    }

    /**
     * Inner so it can reach the view's state; postInvalidate is used because run executes off the
     * UI thread.
     */
    inner class CountDownTimerTask() : TimerTask() {
        override fun run() {
            updateTime()
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawCountDown(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only if still counting down and a target time was set.
        if (liveMode == LiveMode.CountDwon && countDownTime != 0L) {
            startTimer()
        }
    }

    /**
     * Drops both so no ticks post to the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        timeTask?.cancel()
        timeTask = null
        super.onDetachedFromWindow()
    }

    /**
     * Replaces the parent's size with the text-based size for the current timeCount; the baseline
     * and rectangles depend on those measurements, so they come last.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val duration = DateUtils.formatDuration(timeCount)
        duration.split(":").let {
            mCountDownTimeH = it[0]
            mCountDownTimeM = it[1]
            mCountDownTimeS = it[2]
        }
        val measureWidth = measureTextWidth()
        val measureHeight = measureTextHeight()
        setMeasuredDimension(measureWidth.toInt(), measureHeight.toInt())
        initTimeTextBaseline(measureHeight)
        initTimeBgRect()
    }

    fun setLiveStatusChangeListener(listener: (LiveMode) -> Unit) {
        onLiveStatusChangeListener = listener
    }

    /**
     * Starts the timer even before attaching; the guard in startTimer keeps it to one.
     */
    fun setCountDownBeginTime(beginTime: Long, liveStatus: String) {
        this.countDownTime = beginTime
        this.liveStatus = liveStatus
        startTimer()
    }

    /**
     * Draws left to right, moving currentX by each cached width; minutes and seconds use
     * mColorPaint, and the hour rectangle is filled before the hour digits.
     */
    private fun drawCountDown(canvas: Canvas?) {
        var currentX = 0f
        canvas?.drawText(mCountDownText, currentX, mTimeTextBaseline, mTextPaint)
        currentX += mCountDownTextWidth
        canvas?.drawRoundRect(mHourBgBorderRectF, 0f, 0f, mColorPaint)
        canvas?.drawText(mCountDownTimeH, currentX, mTimeTextBaseline, mTextPaint)
        currentX += mCountDownTimeHWidth
        canvas?.drawText(mSuffix, currentX, mTimeTextBaseline, mTextPaint)
        currentX += mCountDownTimeSuffixWidth
        canvas?.drawText(mCountDownTimeM, currentX, mTimeTextBaseline, mColorPaint)
        currentX += mCountDownTimeMWidth
        canvas?.drawText(mSuffix, currentX, mTimeTextBaseline, mTextPaint)
        currentX += mCountDownTimeSuffixWidth
        canvas?.drawText(mCountDownTimeS, currentX, mTimeTextBaseline, mColorPaint)
        currentX += mCountDownTimeSWidth
        canvas?.drawText(mSuffix, currentX, mTimeTextBaseline, mTextPaint)
    }

    /**
     * Puts the baseline so the part of the text below it ends at the bottom of the content height.
     */
    private fun initTimeTextBaseline(contentAllHeight: Float) {
        mTimeTextBaseline = contentAllHeight - mTimeTextBottom
    }
}
