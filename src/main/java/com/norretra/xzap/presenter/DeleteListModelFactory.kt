/*
 * Function object that returns a new DeleteListApi on each invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.DeleteListApi

internal object DeleteListModelFactory : () -> DeleteListApi {
    override fun invoke(): DeleteListApi {
        return DeleteListApi()
    }
}
