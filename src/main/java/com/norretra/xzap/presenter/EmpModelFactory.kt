/*
 * Creates a new SaleHomeLoader on every call, for lazy initialization.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SaleHomeLoader

internal object EmpModelFactory : () -> SaleHomeLoader {
    override fun invoke(): SaleHomeLoader {
        return SaleHomeLoader()
    }

}
