/*
 * Base for fragments that load data lazily: onViewCreated runs the subclass init hooks, then
 * loadDataInfo calls loadData and request once the view exists and the fragment is visible to the
 * user or allows preloading. By default this happens once per view; onDestroyView releases views,
 * cancels requests and clears both flags so a recreated view loads again.
 */
package com.norretra.xzap.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    private var viewCreated: Boolean = false

    //满足条件时只加载一次数据
    private fun loadDataInfo() {
        // setUserVisibleHint can arrive before the view exists; then viewCreated is false and
        // onViewCreated's own call does the loading. Outside a pager the hint stays at its default
        // true, so loading runs as soon as the view is created.
        if (userVisibleHint || isPrestrain()) {
            //对用户可见的情况下或者允许预加载的情况下
            if (viewCreated
                    && (!dataLoaded || !isLoadOnceEnabled())) {
                loadData()
                request()
                // Never reset here, so later visibility changes skip loading unless isLoadOnceEnabled is false.
                dataLoaded = true
            }
        }
    }

    private var dataLoaded: Boolean = false
     /**
         * 为true时，即使对用户不可见也加载数据
         */
    open fun isPrestrain(): Boolean = false

    /***
     *
     * 获取界面布局id
     */
    @LayoutRes
    open fun getLayoutId(): Int = setLayoutId()

    /** 获取界面布局id, as most subclasses give it */
    @LayoutRes
    open fun setLayoutId(): Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params on the layout's root are dropped.
        return inflater.inflate(this.getLayoutId(), null)
    }

    //变为对用户可见时尝试加载数据
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            this.loadDataInfo()
        }
    }

   override fun onDestroyView() {
        super.onDestroyView()
        this.releaseViews()
        this.cancelRequest()
        viewCreated = false
        dataLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         viewCreated = true
        this.initData()
        this.initViews()
        this.initView()
        this.initCache()
        this.initListeners()
        this.loadDataInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    protected open fun releaseViews() {}

    /**
     * 初始化界面 (initViews, or initView then initCache)
     */
    open fun initViews() {}

    open fun initData() {}

    open fun initView() {}

    open fun initCache() {}

    /**
     * 初始化监听
     */
    open fun initListeners() {}

    open fun isLoadOnceEnabled(): Boolean {
        return true
    }

    open fun loadData() {}

    /** 请求数据 (with loadData, once) / 取消请求 (in onDestroyView) */
    open fun request() {}

    open fun cancelRequest() {}

    open fun showError(errorMsg: String) {}

    open fun showEmpty() {}

    /**
     * Calls only loadData, with no check of dataLoaded, so each click loads again.
     */
    open val clickListener: View.OnClickListener = FragmentClickListener(this)
}
