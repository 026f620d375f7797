/*
 * Holds a lambda that builds a new UserBalanceModel each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.UserBalanceModel

object UserBalanceModelFactory {
    val instance = { UserBalanceModel() }
}
