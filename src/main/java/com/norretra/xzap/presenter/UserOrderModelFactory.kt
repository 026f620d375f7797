/*
 * Supplies UserOrderPresenter's lazy model, and the private constructor makes INSTANCE its only
 * instance, each invoke returning a new UserOrderModel.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.UserOrderModel

internal class UserOrderModelFactory private constructor(): ()-> UserOrderModel {
    override fun invoke(): UserOrderModel {
        return UserOrderModel()
    }

    companion object {
        val INSTANCE = UserOrderModelFactory()
    }
}
