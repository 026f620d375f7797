package com.norretra.xzap.presenter

import com.norretra.xzap.api.PracticeRepository

/**
 * Lazy initializer; each invoke returns a new PracticeRepository.
 */
internal object PracticeModelFactory : () -> PracticeRepository {
    override fun invoke(): PracticeRepository {
        return PracticeRepository()
    }
}
