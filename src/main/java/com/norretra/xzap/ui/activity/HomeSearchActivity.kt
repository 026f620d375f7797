/*
 * Drives a search screen with a history and hot-word list shown before a search, and a four-tab
 * result pager shown after one. Editor actions, clicks, text changes and tag taps are handed to
 * separate listener objects that are given this activity. search validates the key; requestSearch
 * then saves it to a comma-separated history in shared preferences, rebuilds the result pages and
 * pushes the new history to the list adapter. Hot words come from a presenter that initView
 * attaches, request queries and cancelRequest detaches.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.mvp.presenter.HomeSearchHotspotsPresenter
import com.norretra.xzap.ui.adapter.FragmentArrayPagerAdapter
import com.norretra.xzap.ui.adapter.SearchOldRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.PlateAllFragment
import com.norretra.xzap.ui.fragment.SearchContentFragment
import com.norretra.xzap.ui.fragment.SearchCourseFragment
import com.norretra.xzap.ui.fragment.SearchMaterialFragment
import com.norretra.xzap.utils.KeyboardUtils
import com.norretra.xzap.utils.SharedPrefsUtils
import kotlinx.android.synthetic.main.activity_new_search.*

class HomeSearchActivity : BaseActivity(), HomeSearchContract.SearchHotspotsView {
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, HomeSearchActivity::class.java))
        }

        /**
         * The shared-preferences key for the history, stored newest first with a comma after each
         * entry, e.g. "c,a,b,".
         */
        const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY"
    }

    // Created on first use; it must be attached in initView before request asks it for hot words.
    private val homeSearchHotspotsPresenter by lazy { HomeSearchHotspotsPresenter() }

    // Casts the list adapter, so showOldSearch must already have installed a SearchOldRvAdapter;
    // without one the cast throws.
    override fun showSearchHotspots(data: List<String>) {
        (recyclerView.adapter as SearchOldRvAdapter).setHotWords(data)
    }

    override fun cancelRequest() {
        homeSearchHotspotsPresenter.detachView()
    }

    override fun initData() {
        // The empty default gives an empty history on first launch.
        val oldSearchStr = SharedPrefsUtils.getString2(this, SEARCH_HISTORY_KEY, "")
        showOldSearch(oldSearchStr)
    }

    override fun initView() {


        homeSearchHotspotsPresenter.attachView(this)

        tv_cancel.setOnClickListener(HomeSearchBackListener(this))
        iv_clean.setOnClickListener(SearchClearClickListener(this))

        et_search.setOnEditorActionListener(HomeSearchEditorActionListener(this))

        et_search.setOnClickListener(HomeSearchClickListener(this))

        et_search.addTextChangedListener(textWatcher)

        et_search.isFocusable = true
        et_search.isFocusableInTouchMode = true
        et_search.requestFocus()
    }

    override fun request() {
        homeSearchHotspotsPresenter.getSearchHotspots()
    }

    override fun showError(errorMsg: String) {
        com.norretra.xzap.showToast(this, errorMsg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_new_search
    }

    private fun hideKeyboard() {
        val imm                                  = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        /*隐藏软键盘*/
        imm.hideSoftInputFromWindow(et_search.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun search() {
        // Trims spaces and control characters, so an all-blank entry counts as empty.
        val key         = et_search.text.toString().trim { it <= ' ' }
        if (key.isEmpty()) {
            showToast(this, "搜索词不能为空")
        } else {
            showSearchResult(true)
            hideKeyboard()
            requestSearch(key)
            // Logs an analytics event only for accepted, non-empty searches.
            MobclickAgent.onEvent(this, "app_sousuo_guanjianci")
        }
    }

    fun showSearchResult(isVisible: Boolean) {
        if (isVisible) {
            /*当查询的文本有结果的时候*/
            ll_search_his.visibility = View.GONE
            ll_search_result.visibility = View.VISIBLE

        } else {
            ll_search_his.visibility = View.VISIBLE
            ll_search_result.visibility = View.GONE
        }
    }

    fun showKeyboard() {
        val imm                                  = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggling would hide a keyboard that is already visible, so it runs only when the
        // keyboard is not shown.
        if (!KeyboardUtils.isSoftKeyboardShown(this)) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private val mTitles = arrayOf("全部", "课程", "文章", "文档")
    // Builds a fresh pager on each search; the fragment order must match mTitles entry by entry.
    private fun initSearchResult(key: String) {

        val fragments = ArrayList<Fragment>()
        fragments.add(PlateAllFragment.newInstance(key, null, HomeSearchPageLambda(this)))
        fragments.add(SearchCourseFragment.newInstance(key, null))
        fragments.add(SearchContentFragment.newInstance(key, null))
        fragments.add(SearchMaterialFragment.newInstance(key, null))

        val adapter = FragmentArrayPagerAdapter(supportFragmentManager, fragments)
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not reload
        // results.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter
        tablayout.setViewPager(viewPager, mTitles)
    }

    /**
     * 进行搜索
     */
    private fun requestSearch(key: String) {
        // Saving comes first because it sets oldText, which is null until then and is passed to
        // updateHistory below.
        saveSearchWord(key)
        initSearchResult(key)

        (recyclerView.adapter as SearchOldRvAdapter).updateHistory(oldText)
    }

    /**
     * 存储搜索词
     */
    private fun saveSearchWord(key: String) {
        oldText = SharedPrefsUtils.getString2(this, SEARCH_HISTORY_KEY, "")
        val sbBuffer     = StringBuilder(key)
        // For a new key, it is put in front: history "a,b," with key "c" becomes "c,a,b,", and an
        // empty history gives "c,".
        if (!("," + oldText!!).contains("," + key + ",")) {
            sbBuffer.append(",").append(oldText)
            val dataList = sbBuffer.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The trailing empty piece is dropped, so 16 entries means the limit is exceeded; the
            // rebuild keeps the 15 newest, each followed by a comma.
            if (dataList.size > 15) {
                sbBuffer.setLength(0)
                var i = 0
                while (i <= 14) {
                    sbBuffer.append(dataList[i]).append(",")
                    i++
                }
            }
        } else {
            // An existing key moves to the front: "a,b,c," with key "b" gives "a,c," and then
            // "b,a,c,". The count does not grow, so no trimming is needed.
            oldText = ("," + oldText!!).replace("," + key + ",", ",").substring(1)
            sbBuffer.append(",")
            sbBuffer.append(oldText)
            oldText = sbBuffer.toString()
        }

        SharedPrefsUtils.putString2(this, SEARCH_HISTORY_KEY, sbBuffer.toString())
        // Re-reads the stored value so oldText matches the saved history exactly.
        oldText = SharedPrefsUtils.getString2(this, SEARCH_HISTORY_KEY, "")
    }

    /**
     * 显示原始的搜索词
     */
    private fun showOldSearch(oldSearchStr: String) {
        recyclerView.visibility = View.VISIBLE

        val linearLayoutManager = LinearLayoutManager(this)

        recyclerView.layoutManager = linearLayoutManager
        // The adapter is built from the raw stored string; showSearchHotspots and requestSearch
        // cast back to this adapter type.
        recyclerView.adapter = SearchOldRvAdapter(oldSearchStr, this)

        (recyclerView.adapter as SearchOldRvAdapter).setClickListener(HomeSearchTagListener(this))
    }

    // Holds the latest stored history string, set by saveSearchWord and handed to the adapter
    // after each search.
    private var oldText: String? = null
    /**
     * 实现文本监听
     */

    private val textWatcher = HomeSearchTextWatcher(this)
}
