/*
 * Returns a new SchoolPayLoader instance on each create call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SchoolPayLoader

object SalesModelFactory {
    fun create():SchoolPayLoader{
        return SchoolPayLoader()
    }
}
