/*
 * Function object that builds a new PracticeRepository on each invoke, used as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PracticeRepository

internal object PracticeRepositoryFactory2 : () -> PracticeRepository {
    override fun invoke() = PracticeRepository()
}
