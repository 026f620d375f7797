package com.norretra.xzap.ui.base

/**
 * 描述：MVP View基类
 */

interface IBaseView {
    /**
     * Show a toast message
     * @param message
     */
    fun showToast(message: String)

    /**
     * Show a indeterminate progress
     */
    fun showLoading()

    /**
     * Dismiss the indeterminate progress if is shown
     */
    fun hideLoading()
}
