/*
 * Screen for entering a person's name, opened for a result through start(). Back only finishes the
 * screen. The save label passes a holder with a fresh Intent to NameSubmitClickListener, which
 * sends the name back to the caller.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_teacher_train_name.*
import kotlin.jvm.internal.Ref

class TeachertrainNameActivity : BaseActivity() {

    companion object {
        /**
         * This key string matches TeachertrainAddressActivity.NAME_KEY, so callers read either
         * result with one key.
         */
        const val NAME_KEY = "name";

        fun start(activity: Activity) {
            activity.startActivityForResult(
                    Intent(activity, TeachertrainNameActivity::class.java),
                    17
            );
        }

    }

    override fun setLayoutId() = R.layout.activity_teacher_train_name

    override fun initView() {
        ib_back.setOnClickListener { finish() }
        tv_title.text = "个人姓名"
        tv_common_title_2.text = "保存"
        // result intent handed back to the caller on save
        val intent = Ref.ObjectRef<Intent>().apply { element = Intent() }
        // Save checks the name and returns it under NAME_KEY with result code 68.
        tv_common_title_2.setOnClickListener(NameSubmitClickListener(this, intent))
    }

    override fun initData() {

    }

    /**
     * No request is started here, so there is nothing to cancel.
     */
    override fun request() {

    }

    override fun cancelRequest() {

    }
}
