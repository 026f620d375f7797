/*
 * Lists the user's membership exchange codes, activates a code and shows the exchange
 * instructions. Three lazily built presenters are attached in initView and detached in
 * cancelRequest. request asks the list presenter to load the codes, and showExchangeList puts them
 * into a shared adapter. When there are more than 3 codes, only the first 3 are shown, along with
 * a footer whose listener gets the full list. A successful activation reloads the list.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.hasElements
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract.ActivateView
import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract.ExchangeCodeInfoView
import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract.ExchangeListView
import com.norretra.xzap.mvp.presenter.ActivateExchangeCodePresenter
import com.norretra.xzap.mvp.contract.ExchangeCodeInfoPresenter
import com.norretra.xzap.mvp.presenter.ExchangeCodeListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.ExchangeRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.ExchangeDescriptionDialog
import kotlin.jvm.internal.Ref

/**
 * 会员兑换码激活页面
 * 客户会员的激活、刷新和展示
 */
class VipCodeExchangeActivity : BaseActivity(), ExchangeListView, ExchangeCodeInfoView, ActivateView {
    /**
     * This runs on every load. The header is added only when the header count is zero, and the
     * footer only when the footer count is zero, so later loads reuse the existing footView and
     * only attach a new listener.
     */
    override fun showExchangeList(list: List<GetExchangeListBean>) {
        // 获得RecyclerView
        val rvExchangeCode = findViewById<RecyclerView>(R.id.rv_recyclerview)
        rvExchangeCode.layoutManager = LinearLayoutManager(this@VipCodeExchangeActivity)
        rvExchangeCode.adapter = myAdapter
        // 替换数据源
        myAdapter.replaceData(list)
        // 显示头部视图
        if (list.hasElements() && myAdapter.headerViewsCount == 0)
            myAdapter.addHeaderView(inflateView(this@VipCodeExchangeActivity, R.layout.item_exchange_code_head))
        // With 5 items, the adapter first gets all 5, then is replaced with items 0 to 2. The
        // footer listener gets the full list and a mutable Ref to the shown slice. With 3 or fewer
        // items, no footer is added.
        if (list.size > 3 && myAdapter.footerViewsCount == 0) {
            // 添加尾部视图
            footView = inflateView(this@VipCodeExchangeActivity, R.layout.item_exchange_code_foot)
            text = footView.findViewById(R.id.tv_title)
            img = footView.findViewById(R.id.iv_arrow)
            myAdapter.addFooterView(footView)
            val shownExchangeData = Ref.ObjectRef<List<GetExchangeListBean>>()
            // 显示前3条数据
            shownExchangeData.element = list.subList(0, 3)
            // 刷新适配器数据
            myAdapter.replaceData(shownExchangeData.element)
            // 设置尾布局的点击事件
            footView.setOnClickListener(VipCodeToggleListener(this, list, shownExchangeData))
        } else if (list.size > 3) {
            // 设置尾布局的点击事件
            val shownExchangeData = Ref.ObjectRef<List<GetExchangeListBean>>()
            // 显示前3条数据
            shownExchangeData.element = list.subList(0, 3)
            myAdapter.replaceData(shownExchangeData.element)
            // This branch runs only once a footer exists, so footView was already set by the first
            // branch on an earlier load.
            footView.setOnClickListener(VipCodeToggleListener2(this, list, shownExchangeData))
        }
    }

    /**
     * Each presenter is built by its factory the first time it is used, which happens in initView.
     */
    val activatePresenter: ActivateExchangeCodePresenter by lazy(ModelFactory)
    private val getListPresenter: ExchangeCodeListPresenter by lazy(ExchangeRecordPresenterFactory)
    val getInfoPresenter: ExchangeCodeInfoPresenter by lazy(ExchangeCodePresenterFactory)

    // ******* 会员兑换码列表 ********

    val myAdapter: ExchangeRvAdapter by lazy(ExchangeAdapterFactory.instance)
    /**
     * footView is set only when the footer is first added; reading it before that throws.
     */
    lateinit var footView: View
    lateinit var text: TextView
    lateinit var img: ImageView
    var isShowMore = true // 是否显示更多兑换码


    override fun cancelRequest() {
        activatePresenter.detachView()
        getListPresenter.detachView()
        getInfoPresenter.detachView()
    }

    override fun setLayoutId(): Int = R.layout.activity_vip_code_exchange

    override fun initData() {

    }

    override fun initView() {
        // Once attached, the presenters can report back through the view interfaces this activity
        // implements.
        activatePresenter.attachView(this)
        getListPresenter.attachView(this)
        getInfoPresenter.attachView(this)
        // 设置标题文字
        findViewById<TextView>(R.id.tv_title).text = "会员兑换码激活"
        findViewById<TextView>(R.id.tv_common_title_2).text = "兑换说明"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(VipCodeExchangeBackListener(this))
        findViewById<TextView>(R.id.tv_common_title_2).setOnClickListener(VipCodeSubmitListener(this))
        findViewById<Button>(R.id.btn_activate).setOnClickListener(VipCodeExchangeClickListener(this))
    }

    override fun request() {
        // 加载会员兑换码列表
        getListPresenter.getExchangeList()
    }

    /**
     * Reloading goes back through showExchangeList, so the list collapses to 3 items again.
     */
    override fun showActivateSuccess() {
        // 刷新当前页面
        showToast(this@VipCodeExchangeActivity, "激活成功")
        // 加载会员兑换码列表
        request()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(errorMsg: String) {
        showToast(this@VipCodeExchangeActivity, errorMsg)
    }

    /**
     * Shows the fetched exchange instructions in a dialog built from the description layout.
     */
    override fun showExchangeInfo(info: GetExchangeInfoBean) {
        ExchangeDescriptionDialog(this@VipCodeExchangeActivity, info.exchangeInfo, R.layout.dialog_exchange_code_description).show()
    }

    companion object {
        /**
         * 开启兑换码激活界面
         */
        fun start(context: Context?) {
            // A null context returns before the Intent is built, so the safe call on the next line
            // never sees null.
            val starter: Intent = Intent(context ?: return, VipCodeExchangeActivity::class.java)
            context?.startActivity(starter)
        }
    }
}
