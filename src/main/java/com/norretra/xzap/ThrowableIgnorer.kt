/*
 * A handler that does nothing with a Throwable; tryCatch uses it as its default.
 */
package com.norretra.xzap

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
