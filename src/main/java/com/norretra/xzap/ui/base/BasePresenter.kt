/*
 * Holds a presenter's attached MVP view and its RxJava subscriptions: attachView stores the view,
 * addSubscription collects disposables, and detachView or cancelRequest clear them. Consumers read
 * mRootView and skip their work once it is null after detach.
 */
package com.norretra.xzap.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 描述：MVP Presenter基类
 */
open class BasePresenter<V : IBaseView> : IBasePresenter<V> {

    /**
     * 获取IView接口实例
     */
    var mRootView: V? = null
        /**
         * Only attachView and detachView change it.
         */
        private set

    /** The same view under the names presenters and their consumers read: view, getView(), mView. */
    val view: V? @JvmName("view") get() = mRootView
    fun getView(): V? = mRootView
    val mView: V? get() = mRootView

    /**
     * 断开IView接口实例连接
     */
    override fun detachView() {
        this.mRootView = null
        if (!compositeDisposable.isDisposed) {
            // clear disposes the held subscriptions but leaves the container usable for later
            // addSubscription calls; nothing here calls dispose, so the isDisposed checks always
            // pass.
            compositeDisposable.clear()
        }
    }

    /**
     * 设置IView接口实例
     * @param mRootView
     */
    override fun attachView(mRootView: V) {
        this.mRootView = mRootView
    }

    /**
     * 判断IView接口实例是否连接
     * @return
     */
    private val isViewAttached: Boolean
        get() = mRootView != null

    /**
     * 存取请求数据的操作
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * 添加请求数据的操作
     * @param disposable
     */
    fun addSubscription(disposable: Disposable) {
        this.compositeDisposable.add(disposable)
    }

    /**
     * 检查IView接口实例是否已连接，未连接时抛出异常
     */
    fun checkViewAttached() {
        if (!isViewAttached) {
            throw MvpViewNotAttachedException()
        }
    }

    /**
     * 取消发送请求
     */
    fun cancelRequest() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }

    private class MvpViewNotAttachedException :
            RuntimeException("Please call IPresenter.attachView(IBaseView) before" + " requesting data to the IPresenter")
}
