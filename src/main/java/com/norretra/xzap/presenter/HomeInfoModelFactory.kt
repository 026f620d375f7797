package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.HomeInfoModel

/**
 * Holds a lambda that builds a new HomeInfoModel each time it is invoked.
 */
object HomeInfoModelFactory {
    val instance = { HomeInfoModel() }
}
