package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.HomeSearchModel

/**
 * One shared instance; each invoke builds a new HomeSearchModel.
 */
internal class HomeSearchModelFactory private constructor() : () -> HomeSearchModel {
    companion object {
        val INSTANCE = HomeSearchModelFactory()
    }

    override fun invoke(): HomeSearchModel {
        return HomeSearchModel()
    }
}
