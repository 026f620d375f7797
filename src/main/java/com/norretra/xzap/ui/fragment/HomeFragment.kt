package com.norretra.xzap.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.bean.SignStateInfo
import com.norretra.xzap.global.Constant
import com.norretra.xzap.help.HomeUnReadHelp
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.help.MusicTipView
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.AdviceFromOthersContract
import com.norretra.xzap.mvp.contract.GotoSignContract
import com.norretra.xzap.mvp.contract.HomeInfoContract
import com.norretra.xzap.mvp.contract.ISignStateContract
import com.norretra.xzap.mvp.presenter.AdviceFromOthersPresenter
import com.norretra.xzap.mvp.contract.BannerListInfoPresenter
import com.norretra.xzap.mvp.presenter.GotoSignPresenter
import com.norretra.xzap.mvp.presenter.HomeIndexInfoPresenter
import com.norretra.xzap.mvp.presenter.HomeNotReadPresenter
import com.norretra.xzap.mvp.presenter.SignStatePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.HomeBannerVpAdapter
import com.norretra.xzap.ui.adapter.HomeCategoryPopRvAdapter
import com.norretra.xzap.ui.adapter.HomeFragmentRvAdapter
import com.norretra.xzap.ui.widget.AutoScrollViewPager
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.PreferenceDelegate
import com.norretra.xzap.utils.VersionUtil

class HomeFragment : BaseFragment(), HomeInfoContract.BannerListInfoView, HomeInfoContract.HomeListView,
    AdviceFromOthersContract.AdviceFromOthersView,
    ISignStateContract.SignStateView, GotoSignContract.GotoSignView,
    HomeInfoContract.NotReadView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * These must mirror the attach calls in initViews. A presenter added there needs a detach
     * here.
     */
    override fun releaseViews() {
        bannerListInfoPresenter.detachView()
        homeIndexInfoPresenter.detachView()
        adviceFromOthersPresenter.detachView()
        signStatePresenter.detachView()
        gotoSignPresenter.detachView()
        homeNotReadPresenter.detachView()
    }

    override fun initViews() {

        // Presenters must be attached before any listener can start a load, because their
        // callbacks come back to this view.
        bannerListInfoPresenter.attachView(this)
        homeIndexInfoPresenter.attachView(this)
        adviceFromOthersPresenter.attachView(this)
        signStatePresenter.attachView(this)
        gotoSignPresenter.attachView(this)
        homeNotReadPresenter.attachView(this)

        requireView().findViewById<LinearLayout>(R.id.ll_sign).setOnClickListener(DayPictureClickListener(this))

        requireView().findViewById<ImageView>(R.id.iv_news).setOnClickListener(MessageCenterClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.layout_search).setOnClickListener(SearchClickListener(this))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(HomeRefreshListener(this))

        bannerHeaderView = activity!!.inflateView(R.layout.item_home_banner)

        bannerViewPager = bannerHeaderView?.findViewById(R.id.vp_home)

        bannerViewPager?.bindAdapter(bannerAdapter)

        // The banner header is added once, before the adapter is set on the RecyclerView.
        homeAdapter.addHeaderView(bannerHeaderView)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(activity!!)

        recyclerView.setAdapter(homeAdapter)

        homeAdapter.setOnItemChildClickListener(HomeItemChildClickListener(this))

    }

    override fun initListeners() {

    }

    override fun showLoading() {
        val recyclerView = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        recyclerView.isRefreshing = true
    }

    override fun hideLoading() {
        val recyclerView = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        recyclerView.isRefreshing = false
    }

    /**
     * An empty result is reported to the load-more helper as a failed page.
     */
    override fun showEmpty() {
        loadMoreHelp.loadMoreFailed()
    }

    override fun showToast(errorMsg: String) {
        // Clearing this flag makes the next updateHomeItems request advice again instead of
        // reusing cached items.
        isListLoaded = false
        // Network callbacks can arrive after the fragment is detached, so the toast is skipped
        // when there is no activity.
        if (activity != null) {
            showToast(requireActivity(), errorMsg)
        }
    }

    /**
     * Only banners and sign state start here. The home list follows from showBannerList, and the
     * advice list follows from showHomeList.
     */
    override fun loadData() {
        bannerListInfoPresenter.loadBannerList()
        signStatePresenter.loadSignState()
    }

    override fun showIconUnRead(data: List<GetIconUnReadBean>) {
        val n1 = HomeUnReadHelp.getLazyInstance()
        n1.setUnReadData(data, homeAdapter)
    }

    override fun showBannerList(result: List<GetBannerListInfo>) {
        // This runs on every banner result, even an unchanged one, so the home list is always
        // reloaded after the banners.
        homeIndexInfoPresenter.reload()
        // Kotlin's != on lists compares the elements, so receiving the same banners again skips
        // the advert check and the adapter update.
        if (result != bannerList || result.size != bannerList.size) {
            checkAppVersionAdvert(result)
            bannerAdapter.replaceData(result)
            // Copies into bannerList instead of keeping result, so the next comparison is against
            // this snapshot.
            bannerList.clear()
            bannerList.addAll(result)
        }
    }

    override fun showHomeList(data: GetHomeListInfo) {
        // Must be stored before startHomeLoad and updateNewsIcon, because both read homeListInfo.
        homeListInfo = data
        startHomeLoad()
        updateNewsIcon(
            homeListInfo!!.getUnReadPrivateMessageNum(),
            homeListInfo!!.getSystemMessageNum()
        )
        updateHomeItems()
    }

    override fun showAdviceList(data: List<AdviceFromOthersInfo>) {
        // 办学干货 under the home list; the first page comes with its title
        homeAdapter.addData(adviceFromOthersPresenter.buildItems(data, loadMoreHelp.getPageNumber().toString()))
    }

    override fun showSignState(data: SignStateInfo) {
        // Status "1" shows the sign-in prompt and sets needSignIn. Any other value shows the
        // signed-in state and leaves needSignIn unchanged.
        if (data.getStatus() == "1") {
            requireView().findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(resources.getDrawable(R.drawable.nav_menu_pre_complete))
            val textView = requireView().findViewById<TextView>(R.id.tv_sign_in)
            textView.text = "签到"
            needSignIn = true
        } else {
            requireView().findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(resources.getDrawable(R.drawable.nav_menu_complete))
            val textView = requireView().findViewById<TextView>(R.id.tv_sign_in)
            textView.text = "已签到"
        }
    }

    /**
     * Result of the sign action itself. Afterwards it always shows the signed-in state and clears
     * needSignIn.
     */
    override fun showSignState(data: GetSignStateProtocol) {
        if (activity != null) {
            showToast(requireActivity(), "签到成功")
        }
        requireView().findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(resources.getDrawable(R.drawable.nav_menu_complete))
        val textView = requireView().findViewById<TextView>(R.id.tv_sign_in)
        textView.text = "已签到"
        needSignIn = false
    }

    lateinit var tipHelp: MusicTipView

    private val bannerAdapter: HomeBannerVpAdapter by lazy(AdapterFactory(this))

    internal val homeAdapter: HomeFragmentRvAdapter by lazy(HomeAdapterFactory)

    private val bannerListInfoPresenter: BannerListInfoPresenter by lazy(PresenterFactory)

    private val homeIndexInfoPresenter: HomeIndexInfoPresenter by lazy(HomePresenterFactory)

    private val adviceFromOthersPresenter: AdviceFromOthersPresenter by lazy(AdviceFromOthersPresenterFactory)

    private val signStatePresenter: SignStatePresenter by lazy(SignStatePresenterFactory)

    internal val gotoSignPresenter: GotoSignPresenter by lazy(GotoSignPresenterFactory)

    internal val homeNotReadPresenter: HomeNotReadPresenter by lazy(HomeInfoPresenterFactory)

    private val loadMoreHelp: LoadMoreHelp by lazy(HelpObjectProvider)

    /**
     * Stays null until the first showHomeList. Until then, showCategoryPopup does nothing.
     */
    internal var homeListInfo: GetHomeListInfo? = null
    private var categoryPopup: PopupWindow? = null
    private var bannerHeaderView: View? = null
    private var bannerViewPager: AutoScrollViewPager? = null
    internal var isListLoaded = false
    internal var needSignIn = false
    private var hasAdviceCache = false
    internal var systemMessageCount = 0
    internal var unReadPrivateCount = 0
    internal var bannerList: MutableList<GetBannerListInfo> = mutableListOf()
    private val adviceItems = mutableListOf<MultiItemEntity>()

    private fun startHomeLoad() {
        // A new background thread starts for every home list result.
        Thread(BannerIconLoader(this)).start()
    }

    private fun updateHomeItems() {
        val homeItems = homeIndexInfoPresenter.loadHomeList(homeListInfo).toMutableList()

        // Cached advice is appended only when both flags are set. Otherwise the current load-more
        // page is requested.
        if (isListLoaded && hasAdviceCache) {
            homeItems.addAll(adviceItems)
        } else {
            adviceFromOthersPresenter.getAdviceFromOthers(
                loadMoreHelp.getPageNumber().toString(),
                loadMoreHelp.pageSize
            )
        }

        homeAdapter.replaceData(homeItems)
    }

    internal fun showCategoryPopup(view: View) {
        homeListInfo?.getIcon()?.let { icons ->
            val contentView = LayoutInflater.from(activity).inflate(R.layout.item_home_category_popwin, null)
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_home_popwin)

            recyclerView.layoutManager = GridLayoutManager(activity!!, 4)
            recyclerView.adapter = HomeCategoryPopRvAdapter(icons, NotifyAdapterAction(this))

            // The popup is created on the first call and reused afterwards.
            if (categoryPopup == null) {
                categoryPopup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    isOutsideTouchable = true
                    isFocusable = true
                    // A non-null background lets outside touches dismiss the popup on older
                    // platform versions.
                    setBackgroundDrawable(BitmapDrawable())
                }
            }

            categoryPopup?.let { popup ->
                val xOffset = DisplayUtils.dpToPx(50f, activity!!)
                val yOffset = -DisplayUtils.dpToPx(60f, activity!!)
                popup.showAsDropDown(view, xOffset, yOffset)
            }
        }
    }

    private fun checkAppVersionAdvert(list: List<GetBannerListInfo>) {
        val appVersion by PreferenceDelegate("share_app_version", "")
        val mVersionShowTime by PreferenceDelegate("shared_version_time", "")
        // With no stored app version, no advert is shown.
        if (TextUtils.isEmpty(appVersion)) return

        // Adverts are considered only when compareVersions does not return -1 for 3.9.2 against
        // the stored version.
        if (VersionUtil.compareVersions("3.9.2", appVersion) != -1) {
            list.forEach { info ->
                if (info.isSetAdvert() == "1") {
                    // 当天尚未展示过时才弹出广告
                    if (DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMdd") != mVersionShowTime) {
                        DialogUtils.showChoiceDialog(activity, info.getAdvertUrl(), BannerDialogListener(this, info))
                    }
                    // Today's yyyyMMdd stamp is written for every advert banner, even when the
                    // dialog was already shown today.
                    PreferenceDelegate.getPreferences().edit()
                        .putString("shared_version_time", DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMdd"))
                        .apply()
                }
            }
        }
    }

    /**
     * The parameters shadow the fields, so this. is needed to store them.
     */
    private fun updateNewsIcon(unReadPrivateCount: Int, systemMessageCount: Int) {
        this.systemMessageCount = systemMessageCount
        this.unReadPrivateCount = unReadPrivateCount

        val storedUnReadPrivateCount = PreferenceDelegate.getPreferences().getInt(Constant.SharedPrefs.instance.getMsgPrivateNumTotal(), 0)
        val storedInformNum = PreferenceDelegate.getPreferences().getInt(Constant.SharedPrefs.instance.getMsgInformNumTotal(), 0)

        // Missing stored totals count as 0. For example, stored 3 and 2 with server counts 3 and 2
        // shows nav_news, while a private count of 4 shows nav_news_w.
        if (unReadPrivateCount == storedUnReadPrivateCount && storedInformNum == systemMessageCount) {
            requireView().findViewById<ImageView>(R.id.iv_news).setImageResource(R.drawable.nav_news)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_news).setImageResource(R.drawable.nav_news_w)
        }
    }
}
