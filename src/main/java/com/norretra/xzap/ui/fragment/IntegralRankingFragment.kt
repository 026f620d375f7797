/*
 * Shows a ranking list in a pull-to-refresh RecyclerView, driven by a presenter. During initViews
 * the view attaches itself and requests data, and the presenter pushes results back through
 * showIntegralRanking. The detach in releaseViews pairs with the attach made at setup.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.mvp.contract.IntegralRankingContract
import com.norretra.xzap.mvp.presenter.IntegralRankingPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.IntegralRakingFragmentRvAdapter
import com.norretra.xzap.ui.base.BaseFragment

class IntegralRankingFragment : BaseFragment(), IntegralRankingContract.IntegralRankingView {
    private val adapter by lazy {
        // Built lazily from a provider given this fragment, so it is created on first use in
        // initViews or showIntegralRanking.
        IntegralRakingAdapterProvider(this).invoke()
    }
    internal val presenter by lazy { IntegralRankingPresenter() }


    override fun initListeners() {

    }

    override fun releaseViews() {
        presenter.detachView()
    }

    override fun initViews() {
        presenter.attachView(this)
        presenter.loadIntegralRanking()
        requireView().findViewById<SwipeRefreshLayout>(com.norretra.xzap.R.id.srl_raking).run {

            // Found through requireView, so this runs only once the fragment's view exists.
            requireView().findViewById<RecyclerView>(com.norretra.xzap.R.id.recyclerview).run {
                layoutManager = LinearLayoutManager(activity)
                adapter = this@IntegralRankingFragment.adapter
            }
            // Each swipe reloads the whole ranking, and the results come back through
            // showIntegralRanking.
            setOnRefreshListener {
                presenter.loadIntegralRanking()
            }

        }
    }
    override fun loadData() {
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(com.norretra.xzap.R.id.srl_raking).isRefreshing = true
    }

    override fun showIntegralRanking(datas: List<GetIntegralRakingInfo>) {
        // Replaces instead of appending, so an empty result clears the ranking.
        adapter.replaceData(datas)
    }

    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(com.norretra.xzap.R.id.srl_raking).isRefreshing = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_integral_raking


    override fun showToast(errorMsg: String) {
        activity?.showToast(errorMsg)
    }
}
