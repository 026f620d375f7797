/*
 * Holds a lambda that builds a new PasswordRecoverer each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PasswordRecoverer

internal object PasswordRecoverModelFactory {
    val instance: () -> PasswordRecoverer = { PasswordRecoverer() }
}
