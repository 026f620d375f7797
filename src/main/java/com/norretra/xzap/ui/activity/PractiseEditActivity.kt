/*
 * Lets the user edit a practice's text in a length-limited field and hands the result back to the
 * screen that opened it. launch starts it for a result with the title and the old text as extras,
 * and initData reads them. initView then fills the title bar and the field, and adds a finish
 * button on the right. Both that button and the back key go through saveContentAndResult, which
 * returns the current text under RESULT_SAVED and closes the screen.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DisplayUtils

/**
 * 练习内容编辑
 */
class PractiseEditActivity : BaseActivity() {
    override fun cancelRequest() {
    }
    private var practiceTitle:String? = null ;
    private var practiceContentOld:String? = null ;
    override fun enableChangeStatusBarHeight(): Boolean {
        return false
    }

    override fun setLayoutId(): Int = R.layout.activity_practise_edit
    override fun initData() {
        val intent = intent
        practiceTitle =intent.getStringExtra(PRACTICE_TITLE_KEY)
        practiceContentOld =intent.getStringExtra(EDIT_CONTENT_OLD_KEY)
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.rl_common_title).setBackgroundColor(ContextCompat.getColor(this,R.color.color_d7ad71))
        findViewById<View>(R.id.status_bar_view).setBackgroundColor(ContextCompat.getColor(this,R.color.color_d7ad71))
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<ImageButton>(R.id.ib_back).setImageResource(R.drawable.ic_common_return)
        findViewById<TextView>(R.id.tv_title).text="练习概览"
        findViewById<EditText>(R.id.et_content).apply {
            // InputFilter limits also apply to setText, so old content longer than 3000 characters
            // is cut when it is loaded below.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3000))
        }
        // The watcher is added before setText, so it is also notified about the prefilled text.
        findViewById<EditText>(R.id.et_content).addTextChangedListener(PractiseEditTextWatcher(this))
        findViewById<EditText>(R.id.et_content).setText(practiceContentOld)
        // The back arrow is hidden, so the screen is left through the finish button or the system
        // back key.
        findViewById<ImageButton>(R.id.ib_back).visibility= View.GONE
        //考核标准按钮
        findViewById<TextView>(R.id.ll_practice_standard).setOnClickListener (ShowPracticeStandardListener(this))

        initButton()
        findViewById<TextView>(R.id.tv_praise_title).text=practiceTitle
    }

    private fun initButton() {
        completeTextView = TextView(this)
        completeTextView.setPadding(0, 0, 0, 0)
        completeTextView.text = "完成"
        completeTextView.setTextColor(Color.parseColor("#FFFFFF"))
        completeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        val reviewPractiseParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        reviewPractiseParams.setMargins(0, 0, DisplayUtils.dpToPx(15f, this), 0)
        reviewPractiseParams.addRule(RelativeLayout.CENTER_VERTICAL)
        reviewPractiseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        completeTextView.layoutParams = reviewPractiseParams
        val rl = findViewById<RelativeLayout>(R.id.rl_common_title)
        rl.addView(completeTextView)
        //点击完成按钮,保存内容
        completeTextView.setOnClickListener { saveContentAndResult() }
    }
    /**
     * Set only by initButton, so reading it before initView has run throws.
     */
    lateinit var completeTextView :TextView
    override fun request() {
    }

    override fun onBackPressed() {
        // Any text, changed or not, is returned as saved. The result is set before
        // super.onBackPressed, so the caller gets RESULT_SAVED rather than a cancel.
        saveContentAndResult()
        super.onBackPressed()
    }

    fun saveContentAndResult() {
        val data=Intent()
        data.putExtra(EDIT_CONTENT_KEY,findViewById<EditText>(R.id.et_content).text.toString())
        // Callers check for RESULT_SAVED under REQUEST_CODE_EDIT and read the text from
        // EDIT_CONTENT_KEY.
        setResult(RESULT_SAVED,data)
        finish()
    }

    companion object {
        const val PRACTICE_TITLE_KEY = "PRACTICETITLE"
        const val EDIT_CONTENT_KEY = "EDIT_CONTENT"
        const val EDIT_CONTENT_OLD_KEY = "EDIT_CONTENT_OLD"
        const val RESULT_SAVED = 1
        const val REQUEST_CODE_EDIT = 2

        /**
         * Takes an Activity because startActivityForResult is used, and the result returns to that
         * activity's onActivityResult under REQUEST_CODE_EDIT.
         */
        fun launch(context: Activity, practiceTitle:String?,practiceContentOld:String?) {
            val intent = Intent(context, PractiseEditActivity::class.java)
            intent.putExtra(PRACTICE_TITLE_KEY,practiceTitle)
            intent.putExtra(EDIT_CONTENT_OLD_KEY,practiceContentOld)
            context.startActivityForResult(intent,REQUEST_CODE_EDIT)
        }
    }
}
