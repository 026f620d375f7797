/*
 * Callable object that builds a new LoginRepository each time, exposed through workModelFactory
 * for lazy delegation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LoginRepository

internal val workModelFactory = WorkModelFactory

//  provides LoginRepository as lambda
internal object WorkModelFactory : () -> LoginRepository {
    override operator fun invoke(): LoginRepository = LoginRepository()
}
