package com.norretra.xzap.ui.base

/**
 * 描述：MVP Presenter基类接口
 */

interface IBasePresenter<V : IBaseView> {

    /**
     * 设置IView接口实例
     * @param mView
     */
    fun attachView(mView: V)

    /**
     * 断开IView接口实例连接
     */
    fun detachView()
}
