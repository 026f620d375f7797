/*
 * Returns a new RecommendRepository on every createInstance call; nothing is cached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.RecommendRepository

internal object RecommendModelFactory {
    fun createInstance(): RecommendRepository {
        return RecommendRepository()
    }
}
