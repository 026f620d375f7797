/*
 * Returns a new GlobalModel instance on each call to create.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.GlobalModel

object AccountModelFactory {
    fun create():GlobalModel = GlobalModel()
}
