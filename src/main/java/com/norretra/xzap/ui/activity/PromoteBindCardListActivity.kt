/*
 * Lists the user's bound bank cards in a pull-to-refresh RecyclerView and handles unbinding them.
 * The activity is the view for two presenters. The bind-list presenter is triggered by request()
 * and delivers cards to showBindBankList. The unbind presenter reports back through
 * showSaveSuccess or showSaveFailure. Click, refresh and dialog handlers are separate classes that
 * receive this activity, and unbindCardPosition tells showSaveSuccess which row to drop.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.presenter.PromoteBindBankListPresenter
import com.norretra.xzap.mvp.presenter.PromoteUnbindCardPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.PromoteBindBankListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_promote_bind_card_list.*

class  PromoteBindCardListActivity : BaseActivity() , PromoteCodeContract.ChooseBankView,
        PromoteCodeContract.SaveBankView{
    companion object {
        const val REQUEST_CODE=34
        const val RESULT_CODE=51

        // Request code the page was last started with, -1 when no result is expected
        var launchRequestCode=-1

        /**
         * With the default -1 the page opens through startActivity and returns nothing; any other
         * value, such as REQUEST_CODE 34, goes through startActivityForResult. launchRequestCode
         * is overwritten on every call, so it reflects only the latest launch.
         */
        fun start(mActivity: Activity, requestCode: Int = -1) {
            launchRequestCode = requestCode
            Intent(mActivity, PromoteBindCardListActivity::class.java).apply {
                if (requestCode != -1) {
                    mActivity.startActivityForResult(this, requestCode)
                } else {
                    mActivity.startActivity(this)
                }
            }
        }
    }
    private val promoteBindBankListPresenter  by lazy {
        PromoteBindBankListPresenter()
    }

    val promoteUnbindCardPresenter by lazy {
        PromoteUnbindCardPresenter()
    }
    private var loadingFragment : LoadingFragment?=null

    private val mAdapter  by lazy {
        PromoteBindBankListRvAdapter(ArrayList())
    }

    // Adapter index of the card being unbound. It starts at -1, and showSaveSuccess removes this
    // row, so it must hold a valid index before an unbind succeeds.
    var unbindCardPosition : Int=-1


    override fun cancelRequest() {
        promoteBindBankListPresenter.detachView()
        // Counterpart to the attachView calls in initView.
        promoteUnbindCardPresenter.detachView()
    }
    override fun initView() {
        // Both presenters use this activity as their view, so their results arrive in the
        // overridden callbacks below.
        promoteBindBankListPresenter.attachView(this)
        promoteUnbindCardPresenter.attachView(this)
        ib_back.setOnClickListener(PromoteBindCardBackListener(this))
        tv_title.text = "我的银行卡"
        swipeRefreshLayout.setOnRefreshListener(BindCardRefreshListener(this))
        btn_add_card.setOnClickListener(
                BindCardAddClickListener(this))
        recyclerView.run {
            layoutManager= LinearLayoutManager(this@PromoteBindCardListActivity)
            adapter=mAdapter
        }
        mAdapter.setOnItemChildClickListener(BindCardItemClickListener(this))
    }

    override fun initData() {
    }

    override fun request() {
        promoteBindBankListPresenter.getBindBankList()
    }

    override fun showLoading() {
        // The swipe layout's spinner doubles as the loading indicator for the list fetch.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        showToast(this,errorMsg)
    }

    override fun setLayoutId(): Int =R.layout.activity_promote_bind_card_list

    override fun hideLoading4() {
        // The fragment is kept so showSaveFailure can dismiss it; the dismiss listener receives
        // this activity.
        loadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
                .setLayoutId(R.layout.loading_fragmeng_page_2)
                .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener(PromoteBindCardListRefreshAction(this))
                .reshow()
    }

    override fun showBindBankList(data: List<PromoteBindBankListInfo>) {
            // An empty list only toggles visibility. The adapter keeps whatever rows it held
            // before, hidden behind tv_empty.
            if (data.isEmpty()){
                tv_empty.visibility=View.VISIBLE
                recyclerView.visibility= View.GONE
            }else {
                tv_empty.visibility=View.GONE
                recyclerView.visibility=View.VISIBLE
                mAdapter.replaceData(data as List<MultiItemEntity>)
            }
    }

    override fun showSaveSuccess() {
        showToast(this,"解绑成功")
        // The row is removed locally first so it disappears at once, then request() reloads the
        // whole list through the presenter.
        mAdapter.data.removeAt(unbindCardPosition)
        mAdapter.notifyItemRemoved(unbindCardPosition)
        request()
    }

    // The bank id and this activity are handed to BindCardDialogCallback along with the dialog.
    fun showUnbindDialog(bankId: Int) {
        DialogUtils.showOptionDialog(this,"解绑提醒","您确认解绑该银行卡吗？",
                true,"取消",true,"确认",
                BindCardDialogCallback(this,bankId))
    }

    override fun showSaveFailure() {
        // The ?. covers the case where hideLoading4 never ran and loadingFragment is still null.
        loadingFragment?.dismiss()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 34 paired with result 51 reloads the list; any other combination is left to
        // super.
        if (requestCode== REQUEST_CODE && resultCode== RESULT_CODE){
            request()
        }
    }
}
