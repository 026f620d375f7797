/*
 * Supplies CommentApi objects as a function value; each invoke builds a new CommentApi, and
 * instance is one shared factory.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CommentApi

internal class CommentModelFactory : () -> CommentApi {

    companion object {
        val instance = CommentModelFactory()
    }

    override fun invoke(): CommentApi {
        return CommentApi()
    }
}
