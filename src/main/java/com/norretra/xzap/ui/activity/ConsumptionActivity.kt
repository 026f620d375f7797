/*
 * Shows a paged list of recharge or spending records for the user. The intent's "type" extra picks
 * the screen title and is also sent as pay_type. initView must attach this view to the presenter
 * before request() asks it for page pageNo with 15 rows. The presenter then calls back showOrders,
 * showEmptyOrders, showLoading, hideLoading or showError. showOrders builds the adapter once and
 * binds LoadMoreHelp, whose next-page callback raises pageNo and requests again.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.UserOrderContract
import com.norretra.xzap.mvp.presenter.UserOrderPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.ConsumptionRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_consumption.*

class ConsumptionActivity : BaseActivity(), UserOrderContract.UserOrderView {
    private val consumptionPresenter: UserOrderPresenter by lazy { UserOrderPresenter() }//用户订单presenter
    val loadMoreHelp: LoadMoreHelp by lazy { LoadMoreHelp() }
    var type = 0
    var orderInfos: MutableList<OrderInfo> = ArrayList()
    var myAdapter: ConsumptionRvAdapter? = null
    var pageNo = 1
    override fun setLayoutId(): Int {
        return R.layout.activity_consumption
    }

    /**
     * 重写此方法用于释放p，v的内存，防止内存泄漏
     */
    override fun cancelRequest() {
        // Pairs with attachView in initView so the presenter no longer holds this activity.
        consumptionPresenter.detachView()
    }

    override fun initData() {

    }

    override fun initView() {
        consumptionPresenter.attachView(this)
        // A missing extra gives 0, so the screen shows the spending title and sends pay_type "0".
        type = intent.getIntExtra("type", 0)
        if(type==1){
            tv_title.text="充值明细"
        }else{
            tv_title.text="消费明细"
        }
        ib_back.setOnClickListener { finish() }

        loadMoreHelp.pageSize = "15"
    }

    override fun request() {
        // Sends pageNo as a string, e.g. "1" at first and "2" after one next-page callback; the
        // page size "15" matches loadMoreHelp.pageSize.
        getConsumption(type.toString(), pageNo.toString(), "15")
    }

    override fun showEmptyOrders() {
        // An empty result only marks load-more as failed and leaves the current list as it is.
        loadMoreHelp.loadMoreFailed()
    }

    override fun showOrders(datas: List<OrderInfo>) {
        // Only the first call creates the adapter and fills it with that page; later calls reuse
        // it.
        if (myAdapter == null) {
            myAdapter = ConsumptionRvAdapter(this)
            myAdapter!!.setType(type)
            myAdapter!!.replaceData(datas)
        }
        loadMoreHelp.bindRecycler(
                recyclerview,
                LinearLayoutManager(this),
                myAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
                datas.size,
                {
                    // 加载下一页
                    pageNo++
                    request()
                },
                {
                    // Appends the list passed to this call of showOrders.
                    myAdapter?.addData(datas)
                }
        )
        val emptyView = inflateView(R.layout.page_empty)
        val emptyTV = emptyView.findViewById<TextView>(R.id.tv_empty_text)
        emptyTV.text = "当前页面无数据哦"
        myAdapter!!.setEmptyView(emptyView)
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    /***
     * 获取明细
     */
    fun getConsumption(pay_type: String, pageNo: String, pageSize: String) {
        consumptionPresenter.loadOrders(pay_type, pageNo, pageSize)
    }
}
