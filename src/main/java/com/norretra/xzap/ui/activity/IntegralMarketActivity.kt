/*
 * Shows the goods list from getGoodsList in a swipe-refresh list, and exchanges one item when its
 * row is tapped. Both requests go through call. It adds each subscription to disposables and stops
 * the refresh spinner on any outcome. It runs the success block only for a code-200 answer and
 * toasts everything else. A successful exchange calls request again, so the list is reloaded.
 * cancelRequest clears disposables, so answers still in flight are dropped.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetGoodsListBean
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.ui.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 积分商城：商品（所需积分、库存）列表，点一件商品即用积分兑换。
 */
class IntegralMarketActivity : BaseActivity() {

    /**
     * Holds every subscription made by call; clear() in cancelRequest disposes them and leaves the
     * container usable for later calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts with an empty list; rows appear when the answer to request reaches setNewData.
     */
    private val adapter = GoodsAdapter()

    companion object {
        // Puts no extras; nothing in this class reads the intent.
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralMarketActivity::class.java))
        }
    }

    override fun setLayoutId(): Int = R.layout.page_common_list

    override fun initData() {}

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "积分商城"
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        // Pull-to-refresh reloads the whole list through request; the spinner is turned off inside
        // call.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { request() }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The item is looked up by position at tap time, so tapping the third row sends
        // adapter.data[2].id.
        adapter.setOnItemClickListener { _, _, position ->
            call(RetrofitHelper.apiService.getGoodsExchange(adapter.data[position].id)) {
                showToast("兑换成功")
                // Reloads the list after a successful exchange, so shown stock and items come from
                // a fresh answer.
                request()
            }
        }
    }

    /**
     * The safe call means a code-200 answer with null data passes null to setNewData.
     */
    override fun request() = call(RetrofitHelper.apiService.getGoodsList()) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        adapter.setNewData(it?.goodsList)
    }

    /**
     * Disposes pending requests, so neither toasts nor list updates arrive after cancelling.
     */
    override fun cancelRequest() = disposables.clear()

    /** Runs [done] with the data of a code-200 answer; other codes and errors are toasted. */
    private fun <T> call(request: Observable<DataResponse<T>>, done: (T) -> Unit) {
        // Every request is composed with NetworkScheduler.compose, and its Disposable goes into
        // disposables before any answer can arrive.
        disposables.add(request.compose(NetworkScheduler.compose<DataResponse<T>>()).subscribe({
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Only code 200 counts as success; code 500, for example, never reaches done and
            // instead toasts the message NetErrorMessages.buildApiError(500) builds.
            if (it.code == 200) done(it.data) else showToast(NetErrorMessages.buildApiError(it.code).message)
        }, {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Any error the Observable emits lands here and is turned into toast text by
            // NetErrorMessages.handleError.
            showToast(NetErrorMessages.handleError(it))
        }))
    }

    /**
     * The ArrayList passed to the base adapter is its initial, empty data.
     */
    class GoodsAdapter : BaseQuickAdapter<GetGoodsListBean.Goods, BaseViewHolder>(R.layout.item_integral_goods, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: GetGoodsListBean.Goods) {
            // For score 300 and stock 5 the row shows "300积分" and "库存5".
            helper.setText(R.id.tv_name, item.name).setText(R.id.tv_score, "${item.score}积分").setText(R.id.tv_stock, "库存${item.stock}")
        }
    }
}
