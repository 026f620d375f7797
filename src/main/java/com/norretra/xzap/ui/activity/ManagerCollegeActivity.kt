/*
 * Shows the college's gear list in a pull-to-refresh RecyclerView with a cover-image header and an
 * empty-state page. initView attaches the lazy presenter, turns the refresh spinner on and gives
 * the lazily built adapter its header and empty view. request() asks the presenter to refresh. The
 * presenter calls back showGearList, which binds the adapter, swaps in items built by the
 * presenter, passes the teacher contact details and loads the cover image into the header. The
 * presenter drives the spinner through showLoading and hideLoading. A matching activity result
 * triggers the same refresh again.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.IGearSystemContract
import com.norretra.xzap.mvp.presenter.GearSystemListPresenter
import com.norretra.xzap.ui.adapter.GearSystemAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_manager_college.*

class ManagerCollegeActivity : BaseActivity(), IGearSystemContract.GearSystemView {

    private val presenterLazy: GearSystemListPresenter by lazy { GearSystemListPresenter() }
    // Built on first use by ManagerCollegeAdapterSupplier, with an empty item list.
    private val adapterLazy: GearSystemAdapter by lazy(ManagerCollegeAdapterSupplier(this))
    // Taken from the header in initView and used by showGearList, so initView must run before the
    // first result arrives.
    private var coverImage: ImageView? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ManagerCollegeActivity::class.java))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_manager_college
    }

    override fun cancelRequest() {
        P().detachView()
    }

    override fun initData() {

    }

    override fun initView() {
        ib_back.setOnClickListener(ManagerCollegeBackClickListener(this))
        tv_title.text = "管理学院"
        P().attachView(this)
        // The spinner shows at once, before the first load has started.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener(ManagerCollegeRefreshListener(this))
        val header = inflateView(this, R.layout.item_head_school)
        coverImage = header?.findViewById(R.id.iv_cover)
        adapterLazy.addHeaderView(header)
        val view = inflateView(this, R.layout.page_empty)
        view?.let {
            val textView = it.findViewById<TextView>(R.id.tv_empty_text)
            textView?.text = "课程即将上线，敬请期待..."
        }
        adapterLazy.setEmptyView(view)
    }

    override fun request() {
        P().refreshGearList()
    }

    override fun showGearList(data: GearListInfo) {
        if (adapterLazy != null) {
            // The layout manager and adapter are set again on every result, so each refresh
            // installs a new LinearLayoutManager.
            with(recyclerView) {
                layoutManager = LinearLayoutManager(this@ManagerCollegeActivity)
                adapter = adapterLazy
            }
        }
        // Items are rebuilt from the whole response and replace the old list, so a refresh does
        // not pile onto the previous items.
        adapterLazy.replaceData(P().buildGearItems(data))
        adapterLazy.setTeacherTel(data.teacherTel, data.teacherWeChat)
        ImageLoader.loadDefault(this, data.supportImg, coverImage!!)
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result code pair reloads the list; any other result is
        // ignored.
        if (requestCode == 68 && resultCode == 51) {
            request()
        }
    }

    override fun showError(errorMsg: String) {
    }

    private fun P(): GearSystemListPresenter {
        return presenterLazy
    }
}
