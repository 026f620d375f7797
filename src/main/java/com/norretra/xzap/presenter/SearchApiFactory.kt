/*
 * Creates a new SearchApi each time it is invoked, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SearchApi

internal object SearchApiFactory : () -> SearchApi {
    override fun invoke(): SearchApi {
        return SearchApi()
    }

}
