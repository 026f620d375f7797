/*
 * Loads the user's collected items page by page through CollectListPresenter and shows them in the
 * rv_music_collect list. initViews attaches the presenter and a scroll listener, and loadData
 * requests page pageNumber. The presenter answers through showCollectList, which builds a fresh
 * adapter for page 1 and appends later pages to it.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.mvp.contract.CollectListContract
import com.norretra.xzap.mvp.presenter.CollectListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CollectAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.utils.DialogUtils

class ArticleCollectFragment: BaseFragment(),CollectListContract.CollectListView {
    private var adapter: CollectAdapter? = null
    /**
     * Cleared after a first page and after each non-empty later page. An empty later page returns
     * before this reset.
     */
    internal var loading = false
    private var collectType ="1"
    /**
     * Page to request next, sent as a string. It starts at 1 and grows by one for each page shown,
     * so after the first page it is 2.
     */
    var pageNumber = 1
    private var pageSize = "20"
    internal var musicList : List<CollectListInfos.DataBean> = ArrayList()
    private val presenter: CollectListPresenter by lazy(ModelFactory)

    override fun getLayoutId() = R.layout.fragment_music_collect


    override fun initViews() {
        presenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rv_music_collect).setOnScrollListener(LoadMoreScrollListener(this))
    }

    override fun initListeners() {

    }

    override fun loadData() {
        presenter.getCollectList(collectType,pageNumber.toString(),pageSize)
    }

    override fun releaseViews() {
        presenter.detachView()
    }

    override fun showCollectList(data: List<CollectListInfos.DataBean>) {
        if(pageNumber==1){
            musicList = data
            adapter = CollectAdapter(musicList,activity)
            requireView().findViewById<RecyclerView>(R.id.rv_music_collect).removeAllViews()
            requireView().findViewById<RecyclerView>(R.id.rv_music_collect).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.rv_music_collect).adapter = adapter
            // A non-empty first page hides the footer and the afl_paper placeholder. An empty
            // first page shows the placeholder instead.
            if(musicList.size!=0){
                adapter?.footerVisible = false
                requireView().findViewById<FrameLayout>(R.id.afl_paper).visibility = View.GONE
            }else if(musicList.size==0){
                requireView().findViewById<FrameLayout>(R.id.afl_paper).visibility = View.VISIBLE
            }
        }else{
            // On an empty later page, show the footer and return without advancing pageNumber, so
            // the next loadData asks for the same page again.
            if(data.isEmpty()){
                adapter?.footerVisible = true
                adapter?.notifyDataSetChanged();
                return
            }
            adapter?.addData(data)
            adapter?.notifyDataSetChanged();
        }
        loading = false;
        pageNumber++
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(activity)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showToast(errorMsg: String) {
        // Skipped when the fragment is not attached, because activity is null then.
        activity?.let { showToast(it,errorMsg) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
