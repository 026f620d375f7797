/*
 * A singleton function object whose every invoke constructs a new WxLoginRepository.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.WxLoginRepository

object WxLoginModelFactory : () -> WxLoginRepository {

    override fun invoke(): WxLoginRepository = WxLoginRepository()
}
