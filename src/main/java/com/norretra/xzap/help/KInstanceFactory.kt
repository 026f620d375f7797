/*
 * A function object that builds a new H5ProtocalHelp on each call.
 */
package com.norretra.xzap.help

internal object KInstanceFactory : () -> H5ProtocalHelp {
    override fun invoke(): H5ProtocalHelp {
        return H5ProtocalHelp()
    }
}
