/*
 * Each invoke creates a new AppVersionLoader instead of reusing one.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AppVersionLoader

object EmployeeModelProvider : () -> AppVersionLoader {
    override fun invoke(): AppVersionLoader{
        return AppVersionLoader()
    }

}
