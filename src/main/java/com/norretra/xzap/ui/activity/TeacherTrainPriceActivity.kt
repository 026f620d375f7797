/*
 * Shows the teacher-training enrollment price tiers for one plate in a two-column grid, lets the
 * user pick a tier, compares their balance with its price, and pays for it. initData reads the
 * plate id, initView attaches both presenters and hides the content, and request asks the price
 * presenter, which answers through showTeacherTrainingPrice. That callback stores data and
 * priceList and preselects the first tier. Each selection refreshes the price text and runs
 * checkUserInfos, which switches between recharge and pay. A confirmed payment goes through
 * requestToPay to the pay presenter, and success opens the success screen.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.bean.TeacherTrainingPriceInfo
import com.norretra.xzap.mvp.contract.ISchoolPayContract
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.presenter.SchoolVipPayPresenter
import com.norretra.xzap.mvp.presenter.TeacherTrainPricePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.adapter.TeacherTrainPriceRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.SpanUtils
import kotlinx.android.synthetic.main.activity_teacher_train_price.*
import java.text.SimpleDateFormat

class TeacherTrainPriceActivity : BaseActivity(), TeacherTrainContract.TeacherTrainingPriceView, ISchoolPayContract.SchoolPayView {
    companion object {
        /**
         * Key shared by start and initData, so the plate id written by one is read back by the
         * other.
         */
        const val plateIdExtra: String = "INTENT_PLATEID"

        fun start(mActivity: Activity, plateId: String?) {
            val intent: Intent = Intent(mActivity, TeacherTrainPriceActivity::class.java)
            intent.putExtra(plateIdExtra, plateId)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Stays null if the extra is missing, and request then throws on its force-unwrap.
     */
    var plateId: String? = null
    private var loadingFragment: LoadingFragment? = null
    var data: TeacherTrainingPriceInfo? = null
    var priceList: List<TeacherTrainingPriceInfo.Price>? = null
    /**
     * Remains -1 until a tier is chosen; checkUserInfos and requestToPay index priceList with it,
     * so it must be set first.
     */
    var selectorPosition = -1

    val teacherTrainPricePresenter: TeacherTrainPricePresenter by lazy { TeacherTrainPricePresenter() }
    private val schoolVipPayPresenter: SchoolVipPayPresenter by lazy { SchoolVipPayPresenter() }

    val mAdapter = TeacherTrainPriceRvAdapter(ArrayList())

    /**
     * Detaches both presenters, because this activity serves as the view for each of them.
     */
    override fun cancelRequest() {
        teacherTrainPricePresenter.detachView()
        schoolVipPayPresenter.detachView()
    }

    override fun initData() {
        plateId = intent.getStringExtra(plateIdExtra)
    }

    override fun initView() {
        tv_title.text = "开通师训学籍"
        ib_back.setOnClickListener { finish() }

        teacherTrainPricePresenter.attachView(this)
        schoolVipPayPresenter.attachView(this)
        hideContent()

        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(SpacesItemDecoration())
        // Clicks that arrive before the price data are ignored. The position is stored before
        // checkUserInfos runs because that method reads selectorPosition.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val list = priceList ?: return@setOnItemChildClickListener
            mAdapter.setSelectorId(list[position].id)
            onPriceSelector(list[position])
            selectorPosition = position
            checkUserInfos()
        }
    }

    override fun request() {
        teacherTrainPricePresenter.getTeacherTrainingPrice(plateId!!)
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // A back press while loading closes the screen. The dismiss listener only re-requests
        // while loadingFragment is still set, so a dismissal that does not come through
        // hideLoading triggers a retry.
        loadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
            .setLayoutId(R.layout.loading_fragmeng_page_2)
            .setCanceledOnTouchOutside2(false)
            .setCancelBackgroundDim(true)
            .setOnBackPressedListener { finish() }
            .withOnDismissListener { if (loadingFragment != null) request() }
            .reshow()
    }

    override fun hideLoading() {
        // The field is cleared before dismiss so the dismiss listener sees null and does not start
        // another request.
        val fragment = loadingFragment
        loadingFragment = null
        fragment?.dismiss()
    }

    override fun showPayLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hidePayLoading() {
        DialogUtils.dismissProgressDialog()
    }

    private fun hideContent() {
        layout_content.visibility = View.GONE
        tv_pay.visibility = View.GONE
    }

    override fun showTeacherTrainingPrice(data: TeacherTrainingPriceInfo) {
        priceList = data.priceList
        this.data = data
        tv_name.text = data.title
        layout_content.visibility = View.VISIBLE
        tv_pay.visibility = View.VISIBLE
        ImageLoader.loadDefault(this, data.payImg, iv_cover)
        mAdapter.setNewData(data.priceList)
        // With an empty list nothing is selected, so the pay button gets no click listener and
        // selectorPosition keeps its old value.
        if (data.priceList.isNotEmpty()) {
            mAdapter.setSelectorId(data.priceList[0].id)
            onPriceSelector(data.priceList[0])
            selectorPosition = 0
            checkUserInfos()
        }
        // Formats validity in the default locale. highlightMatches then colours that same date
        // string inside the explanation text.
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val valiDity = sdf.format(data.validity)
        tv_explain.text = SpanUtils.highlightMatches(
            "师训学籍有效期至$valiDity\n" +
                    "有效期内免费学习师训体系课程\n" +
                    "师训体系课程安排解释权归示例教育中心所有\n" +
                    "*注：支付成功后，该产品暂不支持退款，如有疑问可电话咨询客服",
            valiDity,
            R.color.main_color
        )
    }

    fun onPriceSelector(price: TeacherTrainingPriceInfo.Price) {
        tv_introduce.text = price.description
        tv_price.text = "¥" + (price.newPrice.toString()).trimTrailingZeros()
    }

    /**
     * Compares the balance and the price as floats. For example, a balance of 50 against a price
     * of 68 shows the recharge link, hides the check mark and greys the pay button. The click
     * listeners are set again on every call, replacing the earlier ones.
     */
    fun checkUserInfos() {
        val info = data ?: return
        val payPrice = priceList!![selectorPosition].newPrice
        val userMoney = info.userMoney
        if (userMoney.toFloat() < payPrice.toFloat()) {
            tv_charge.visibility = View.VISIBLE
            iv_choose.visibility = View.GONE
            tv_pay.setBackgroundResource(R.color.btn_unchecked)
            tv_user_price.text = "" + info.userMoney + "元" + " （余额不足支付）"
        } else {
            tv_charge.visibility = View.GONE
            iv_choose.visibility = View.VISIBLE
            tv_pay.setBackgroundResource(R.color.btn_checked)
            tv_user_price.text = "" + info.userMoney + "元"
        }
        tv_charge.setOnClickListener {
            // Request code 34 pairs with the check in onActivityResult.
            startActivityForResult(Intent(this, RechargeActivity::class.java), 34)
        }
        tv_pay.setOnClickListener {
            val current = data ?: return@setOnClickListener
            val list = priceList ?: return@setOnClickListener
            // The pay button stays clickable even when greyed, so the balance is checked again at
            // click time before the dialog opens.
            if (current.userMoney.toFloat() >= list[selectorPosition].newPrice.toFloat()) {
                showPayDialog()
            }
        }
    }

    /**
     * Does nothing until priceList is set. The order subject is the title and the tier description
     * joined by a space, and the price goes as its toString text.
     */
    fun requestToPay() {
        priceList?.let {
            val info = it[selectorPosition]
            schoolVipPayPresenter.submitVipPay(
                data?.title + " " + info.description,
                info.newPrice.toString(),
                "4",
                info.id,
                null
            )
        }
    }

    fun showPayDialog() {
        DialogUtils.showAlertDialog(
            this,
            "确认支付",
            "您是否确认购买？",
            "取消",
            "继续支付",
            TeacherTrainPriceDialogListener(this)
        )
    }

    override fun showPaySuccess() {
        // Force-unwraps data, so this assumes the prices have already been loaded.
        TeacherTrainPaySuccActivity.start(this, data!!.userComplete)
        finish()
    }

    override fun showPayInfo(data: SchoolPayInfo) {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_teacher_train_price
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 34/35 request and result pair hides the content and reloads it, so the balance
        // is refreshed after a recharge.
        if (requestCode == 34 && resultCode == 35) {
            hideContent()
            request()
        }
    }

    /**
     * Even adapter positions fall in the left column and get 13dp on the left and 15dp on the
     * right. Odd positions get the mirror image. For example, position 3 gets 15dp left and 13dp
     * right.
     */
    inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            outRect.bottom = DisplayUtils.dpToPx(20f, this@TeacherTrainPriceActivity)
            if (pos % 2 == 0) {
                outRect.left = DisplayUtils.dpToPx(13f, this@TeacherTrainPriceActivity)
                outRect.right = DisplayUtils.dpToPx(15f, this@TeacherTrainPriceActivity)
            } else {
                outRect.left = DisplayUtils.dpToPx(15f, this@TeacherTrainPriceActivity)
                outRect.right = DisplayUtils.dpToPx(13f, this@TeacherTrainPriceActivity)
            }
            // Only the first row, positions 0 and 1, gets a 20dp top gap. Every item gets the 20dp
            // bottom gap.
            if (pos == 0 || pos == 1) {
                outRect.top = DisplayUtils.dpToPx(20f, this@TeacherTrainPriceActivity)
            }
        }
    }

}
