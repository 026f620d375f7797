/*
 * Holds a lambda that builds a new CodeTableRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CodeTableRepository

internal object CodeTableModelFactory {
    val instance: () -> CodeTableRepository = { CodeTableRepository() }
}
