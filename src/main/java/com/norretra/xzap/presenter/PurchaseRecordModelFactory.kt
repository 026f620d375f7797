/*
 * Lazy initializer that returns a new CourseBuyApi on every invoke.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseBuyApi

internal object PurchaseRecordModelFactory : () -> CourseBuyApi {

    override fun invoke(): CourseBuyApi {
        return CourseBuyApi()
    }
}
