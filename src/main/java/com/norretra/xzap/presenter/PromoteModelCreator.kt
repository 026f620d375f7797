/*
 * A function object whose every invoke builds a new PromoteApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteApi

internal object PromoteModelCreator : () -> PromoteApi {
    override fun invoke(): PromoteApi = PromoteApi()
    
}
