/*
 * Returns a fresh LearnRankRepository on each call, for use as a lazy model.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LearnRankRepository

internal object GetLearnRankModelFactory : () -> LearnRankRepository {
    override fun invoke(): LearnRankRepository {
        return LearnRankRepository()
    }

}
