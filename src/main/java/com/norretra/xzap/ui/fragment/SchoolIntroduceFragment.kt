/*
 * Shows the school introduction screen. initViews attaches the presenter, sets up the title bar
 * and gives the enrol button a provisional handler, and loadData asks the presenter for the
 * introduction. showSchoolIntroduce then fills in the button label, its pay handler and the intro
 * image. Coming back from another screen with request 68 and result 51 loads the data again.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.mvp.contract.ISchoolIntroduceContract
import com.norretra.xzap.mvp.presenter.SchoolIntroducePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.base.BaseFragment

/**商学院介绍
 */
class SchoolIntroduceFragment :BaseFragment(),ISchoolIntroduceContract.SchoolIntroduceView {

    private val introdecuPresenter: SchoolIntroducePresenter by lazy(IntroducePresenterFactory)

    override fun getLayoutId() = R.layout.fragment_school

    override fun initViews() {
        introdecuPresenter.attachView(this)
        // Serves as the click handler only until data arrives, when showSchoolIntroduce replaces
        // it with VipPayClickListener.
        requireView().findViewById<TextView>(R.id.tv_look).setOnClickListener(CollegeCourseSafeClickListener(this))
        requireView().findViewById<ImageButton>(R.id.ib_back).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title).text ="商学院介绍"
    }

    override fun initListeners() {
    }

    override fun loadData() {
        introdecuPresenter.loadSchoolIntroduce()
    }

    override fun releaseViews() {
        introdecuPresenter.detachView()
    }

    override fun showSchoolIntroduce(data: SchoolIntroduceInfo) {
        // Replaces the provisional handler from initViews with one that carries the loaded data.
        requireView().findViewById<TextView>(R.id.tv_look).setOnClickListener(VipPayClickListener(this, data))
        // When isPay is "0", the button shows the price with trailing zeros trimmed. Any other
        // value shows the member-free label.
        if(data.isPay()=="0"){
            requireView().findViewById<TextView>(R.id.tv_look).text ="立即入学(${data.getNewPrice().trimTrailingZeros()}元) "
        }else{
            requireView().findViewById<TextView>(R.id.tv_look).text ="会员免费"
        }

        requireView().findViewById<TextView>(R.id.tv_price).setOnClickListener(CollegeCourseClickListener(this))

        val target = IntroduceImageTarget(this)
        // The image arrives as a bitmap in IntroduceImageTarget, which receives this fragment.
        GlideLoader.with(this).asBitmap().load(data.getIntroduceImgurl()).into(target)
    }

    /**
     * This screen shows no loading indicator, so showLoading and hideLoading do nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showToast(errorMsg: String) {
        activity?.let { showToast(it,errorMsg) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 68 with result 51 triggers a reload. All other results are ignored.
            68->when (resultCode) {
                51->
                loadData()
            }
        }
    }
}
