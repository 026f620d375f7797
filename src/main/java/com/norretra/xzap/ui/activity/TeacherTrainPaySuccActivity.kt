/*
 * Shows the payment-success screen for a UserComplete record passed in through start. initData
 * reads that record back from the Intent extras. The begin button hands control to a click
 * listener. Both the toolbar back button and the system back button open a new training list
 * screen.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainingPriceInfo.UserComplete
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_teacher_train_pay_succ.*

class TeacherTrainPaySuccActivity : BaseActivity() {
    // Stays null if the Intent carried no extra under userDataKey.
    var userComplete: UserComplete? = null

    override fun cancelRequest() {

    }

    companion object {
        fun start(mActivity: Activity, userComplete: UserComplete) {
            val intent = Intent(mActivity, TeacherTrainPaySuccActivity::class.java)
            // The record is stored as a Serializable extra, which is how initData reads it back.
            intent.putExtra(userDataKey, userComplete)
            mActivity.startActivity(intent)
        }

        const val userDataKey = "INTENT_USER_DATA"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_teacher_train_pay_succ
    }

    override fun request() {

    }

    override fun initView() {
        // Begin opens the next step; back opens a new list screen without finishing this one.
        btn_begin.setOnClickListener(TeacherTrainPaySuccessClickListener(this))

        ib_back.setOnClickListener {
            TeacherTrainActivity.start(this@TeacherTrainPaySuccActivity)
        }
    }

    override fun initData() {
        // The nullable cast gives null instead of throwing when the extra is absent.
        userComplete = intent.getSerializableExtra(userDataKey) as UserComplete?
    }

    override fun onBackPressed() {
        // The default back handling runs first, and the list screen is started afterwards.
        super.onBackPressed()
        TeacherTrainActivity.start(this)
    }
}
