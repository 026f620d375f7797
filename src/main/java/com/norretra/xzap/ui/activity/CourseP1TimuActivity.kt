package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity

/**
 * A teacher-training course opened from its list row (the row's course id, its type, the plate and the price
 * flag travel as extras); no code of this screen's own survives.
 */
class CourseP1TimuActivity : BaseActivity() {

    companion object {
        fun start(context: Context, courseId: String, type: Int, plateId: String, isOriginalPrice: Boolean) {
            context.startActivity(Intent(context, CourseP1TimuActivity::class.java)
                    .putExtra("COURSE_ID", courseId).putExtra("TYPE", type)
                    .putExtra("PLATE_ID", plateId).putExtra("IS_ORIGINAL_PRICE", isOriginalPrice))
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_empty

    override fun initData() {}

    override fun initView() {}
}
