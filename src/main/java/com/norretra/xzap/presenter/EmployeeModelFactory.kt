/*
 * Function object returning a new EmployeeManager on every invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.EmployeeManager

internal object EmployeeModelFactory : () -> EmployeeManager {
    override fun invoke(): EmployeeManager {
        return EmployeeManager()
    }
}
