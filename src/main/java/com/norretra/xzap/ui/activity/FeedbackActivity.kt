/*
 * Feedback form where the user ticks one or more of four type checkboxes, writes text and submits
 * through FeedBackPresenter. checkBoxMap holds each box's checked state, and every checkbox or
 * text change recomputes whether submit is enabled. Submitting shows a progress dialog and sends
 * the comma-joined type keys plus the content; success toasts and closes the screen. The contact
 * line shows the phone number passed in the TEL extra.
 */
package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.IFeedBackContract
import com.norretra.xzap.presenter.FeedBackPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_feed_back_new.*

class FeedbackActivity : BaseActivity(), IFeedBackContract.FeedBackView {
    // Keys 1 to 4 match cb_1 to cb_4; initView sets every value to false.
    var checkBoxMap =
        mutableMapOf<Int, Boolean>()
    val feedBackPrestener : FeedBackPresenter by lazy { FeedBackPresenter() }
    override fun initView() {
       var tel= intent.getStringExtra("TEL")
        tv_tel.text = "Email：support@mail.example\n客服电话："+tel+ " \n微信公众号：example_official"
        feedBackPrestener.attachView(this)
        ib_back.setOnClickListener { finish() }
        checkBoxMap.put(1,false)
        checkBoxMap.put(2,false)
        checkBoxMap.put(3,false)
        checkBoxMap.put(4,false)
        tv_title.text = "反馈建议"
        // Submit stays disabled until at least one type is checked and the text is non-empty.
        bt_commit.isEnabled = false
        bt_commit.setOnClickListener {
            showLoading()
            feedBackPrestener.upFeedBack(getFeedbackType().toString(), et_content.text.toString())
        }
        cb_1.setOnCheckedChangeListener { buttonView, isChecked ->
            checkBoxMap.put(1,isChecked)
            // The comparisons with false reduce to plain booleans: enabled only when some type is
            // checked and the content is non-empty.
            bt_commit.isEnabled = checkTypeSelector()!=false&&!et_content.text.isEmpty()!=false
        }
        cb_2.setOnCheckedChangeListener { buttonView, isChecked ->
            checkBoxMap.put(2,isChecked)
            bt_commit.isEnabled = checkTypeSelector()!=false&&!et_content.text.isEmpty()!=false
        }
        cb_3.setOnCheckedChangeListener { buttonView, isChecked ->
            checkBoxMap.put(3,isChecked)
            bt_commit.isEnabled = checkTypeSelector()!=false&&!et_content.text.isEmpty()!=false
        }
        cb_4.setOnCheckedChangeListener { buttonView, isChecked ->
            checkBoxMap.put(4,isChecked)
            bt_commit.isEnabled = checkTypeSelector()!=false&&!et_content.text.isEmpty()!=false
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Text edits apply the same enable rule as the checkboxes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bt_commit.isEnabled = checkTypeSelector()!=false&&!et_content.text.isEmpty()!=false
            }

        })
    }

    // Returns true as soon as any box is checked, false when none are.
    fun checkTypeSelector():Boolean{
        checkBoxMap.values.forEach {
            if(it!=false){
                return true
            }
        }
        return false
    }

    // Appends each checked key followed by a comma, so boxes 1 and 3 checked give "1,3,";
    // mutableMapOf keeps insertion order, so keys come out in order 1 to 4.
    fun getFeedbackType():StringBuilder{
        val builder = StringBuilder()
        checkBoxMap.keys.forEach {
          if(checkBoxMap.get(it)!!){
              builder.append(it)
              builder.append(",")
          }
        }
        return builder
    }

    override fun initData() = Unit

    override fun request() = Unit

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun setLayoutId() = R.layout.activity_feed_back_new

    override fun cancelRequest() {
        feedBackPrestener.detachView()

    }

    override fun showFeedBackError() = Unit

    override fun showFeedBackSuccess() {
        showToast(this, "反馈成功")
        finish()
    }

}
