/*
 * Holds a lambda that builds a new BuyScoreListModel; BuyScorePresenter passes it to lazy, so each
 * presenter gets one model.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.BuyScoreListModel

internal object BuyScoreModelFactory {
    val instance: () -> BuyScoreListModel = { BuyScoreListModel() }
}
