/*
 * Lists gear items in a swipe-refresh recycler view, driven by a presenter that calls back into
 * this view. initViews attaches the presenter and sets up the header and empty views. loadData
 * asks the presenter for a refresh; it runs on pull-to-refresh and after a matching activity
 * result. showGearList fills the list, and releaseViews detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.IGearSystemContract
import com.norretra.xzap.mvp.presenter.GearSystemListPresenter
import com.norretra.xzap.ui.adapter.GearSystemAdapter
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_college_course_home.*
import kotlinx.android.synthetic.main.item_head_school.view.*
import kotlinx.android.synthetic.main.page_empty.view.*

class GearSystemFragment : BaseFragment(), IGearSystemContract.GearSystemView {

  private val presenter: GearSystemListPresenter by lazy(GearSystemListPresenterFactory)
  private var supportImage: ImageView? = null

  // Built lazily so initViews can add the header and empty views before showGearList attaches the
  // adapter to the recycler view.
  private val adpter: GearSystemAdapter by lazy(GearAdapterFactory(this))

  override fun getLayoutId(): Int = R.layout.activity_college_course_home

  override fun initViews() {
    presenter.attachView(this)

    // The spinner shows from the start, and hideLoading is the only shown call that clears it.
    swipeRefreshLayout.isRefreshing = true
    swipeRefreshLayout.setOnRefreshListener(GearSystemRefreshListener(this))

    val headView = activity?.inflateView(R.layout.item_head_school)
    // Kept so showGearList can load the support image into the header; it is null when there is no
    // activity.
    supportImage = headView?.tv_gear_head_image
    adpter.addHeaderView(headView)

    val emptyView = activity?.inflateView(R.layout.page_empty)
    emptyView?.tv_empty_text?.text = "课程即将上线，敬请期待..."
    adpter.setEmptyView(emptyView)
  }

  override fun initData() {}

  override fun loadData() {
    presenter.refreshGearList()
  }

  override fun showToast(errorMsg: String) {}

  override fun showLoading() {
    swipeRefreshLayout.isRefreshing = true
  }

  override fun hideLoading() {
    swipeRefreshLayout.isRefreshing = false
  }

  override fun showGearList(data: GearListInfo) {
    recyclerView
      .apply {
        layoutManager = LinearLayoutManager(activity)
        adapter       = adpter
      }

    // The whole list is replaced, so a refresh does not append to the old items.
    adpter.replaceData(presenter.buildGearItems(data))
    adpter.setTeacherTel(data.teacherTel, data.teacherWeChat)

    ImageLoader.instance.loadDefault(activity!!, data.supportImg, supportImage!!)
  }

  /**
   * 请求码为 68、结果码为 51 时刷新列表。
   *
   * @param requestCode 请求码
   * @param resultCode 结果码
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the pair 68/51 triggers a reload; other codes go to super alone.
    if (requestCode == 68 && resultCode == 51) loadData()
  }


  override fun releaseViews() {
    presenter.detachView()
  }

}
