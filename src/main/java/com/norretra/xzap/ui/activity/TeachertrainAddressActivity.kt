/*
 * Screen for entering a detailed address, opened for a result through start(). The back button
 * only finishes the screen. The save label hands a shared Intent holder to
 * SaveAddressClickListener, which returns the address to the caller.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_teacher_train_address.*
import kotlin.jvm.internal.Ref

class TeachertrainAddressActivity : BaseActivity() {

    companion object {
        const val NAME_KEY = "name";

        fun start(activity: Activity) {
            // TeachertrainNameActivity also uses request code 17, so callers tell the two screens
            // apart by their result codes.
            activity.startActivityForResult(
                    Intent(activity, TeachertrainAddressActivity::class.java),
                    17
            );
        }

    }

    override fun setLayoutId() = R.layout.activity_teacher_train_address

    override fun initView() {
        ib_back.setOnClickListener { finish() }
        tv_title.text = "详细地址"
        tv_common_title_2.text = "保存"
        // result intent handed back to the caller on save
        val intent = Ref.ObjectRef<Intent?>().apply { element = Intent() }
        // Save checks the address and returns it under NAME_KEY with result code 85.
        tv_common_title_2.setOnClickListener(SaveAddressClickListener(this, intent))
    }

    override fun initData() {

    }

    override fun request() {

    }

    override fun cancelRequest() {

    }
}
