/*
 * Function object that builds a new CommentApi on each invoke, suitable as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CommentApi

internal object CommentApiFactory : () -> CommentApi {
    override fun invoke() = CommentApi()
}
