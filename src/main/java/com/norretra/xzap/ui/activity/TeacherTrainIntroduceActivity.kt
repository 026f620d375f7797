/*
 * Shows one training entry, whose id arrives as an Intent extra under INTENT_DATA. initView reads
 * the id, attaches the presenter and requests the detail. showTeacherTrainDetail then loads the
 * cover image with Glide into a bitmap target and wires the buy and consulting buttons to
 * listeners that receive the loaded detail. It also labels the buy button according to the pay
 * state, while the error and loading callbacks do nothing here.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.GetTeacherTrainDetailContract
import com.norretra.xzap.mvp.presenter.TeacherTrainDetailPresenter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activiy_teacher_train_introduce.*

class TeacherTrainIntroduceActivity : BaseActivity(), GetTeacherTrainDetailContract.TeacherTrainDetailView {

    private val presenter: TeacherTrainDetailPresenter by lazy { TeacherTrainDetailPresenter() }
    // Empty until initView copies it from the launching Intent.
    var plateId: String = ""

    // Glide delivers the decoded bitmap here, and it is set directly on the cover ImageView.
    val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            iv_cover.setImageBitmap(resource)
        }
    }

    companion object {
        const val INTENT_DATA = "INTENT_DATA"

        /**
         * The id is stored under INTENT_DATA and read back in initView.
         */
        fun start(mActivity: Activity, PlateId: String) {
            val intent = Intent(mActivity, TeacherTrainIntroduceActivity::class.java)
            intent.putExtra(INTENT_DATA, PlateId)
            mActivity.startActivity(intent)
        }
    }

    override fun showTeacherTrainDetail(data: TeacherTrainDetailInfo) {
        GlideLoader.with(this).asBitmap().load(data.teacherTrainingList.propagandaImgurl).into(target)
        // Both buttons get listeners only after the detail loads, so taps before then do nothing.
        tv_buy.setOnClickListener(TeacherTrainNextStepListener(this, data))
        tv_consulting.setOnClickListener(TeacherTrainInfoDialogListener(this, data))
        if (data.teacherTrainingList.isPay() == 1) tv_buy.text = "我要学习"
        else tv_buy.text = "立即购买"
    }

    override fun initView() {
        tv_title.text = "师训管理学院"
        // The id must be read before loadTeacherTrainDetail uses it.
        plateId = intent.getStringExtra(INTENT_DATA)
        ib_back.setOnClickListener { finish() }
        // The presenter is attached before the load starts, so its callbacks have a view to reach.
        presenter.attachView(this)
        presenter.loadTeacherTrainDetail(plateId)
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activiy_teacher_train_introduce
    }

    override fun initData() {

    }

    override fun request() {

    }

    override fun showError(errorMsg: String) {}
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
