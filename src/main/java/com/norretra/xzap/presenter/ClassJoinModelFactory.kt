/*
 * Holds a lambda that builds a new ClassJoinApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ClassJoinApi

object ClassJoinModelFactory {
    val instance = { ClassJoinApi() }
}
