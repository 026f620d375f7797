package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_teacher_train_name.*

class TeachertrainNameActivity : BaseActivity() {

    companion object {
        const val NAME_KEY = "name";

        /**
         * Request code 17 is shared with TeachertrainAddressActivity, so the caller needs another
         * way to tell which screen answered.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(
                    Intent(activity, TeachertrainNameActivity::class.java),
                    17
            );
        }

    }

    override fun setLayoutId() = R.layout.activity_teacher_train_name

    override fun initView() {
        // Back sets no result, so the caller receives RESULT_CANCELED and no name.
        ib_back.setOnClickListener { finish() }
        tv_title.text = "个人姓名"
        tv_common_title_2.text = "保存"
        // result intent handed back to the caller on save
        var intent = Intent()
        // Save returns RESULT_OK with et_name's text under NAME_KEY, and the text may be empty.
        tv_common_title_2.setOnClickListener {
            intent.putExtra(NAME_KEY, et_name.text.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    override fun initData() {

    }

    override fun request() {

    }

    override fun cancelRequest() {

    }
}
