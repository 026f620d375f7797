package com.norretra.xzap.presenter

import com.norretra.xzap.api.CommentApi

/**
 * Implements () -> CommentApi, so it can be passed straight to lazy().
 */
internal object RepositoryFactory2 : () -> CommentApi {
    override fun invoke() = CommentApi()
}
