/*
 * Singleton function object whose INSTANCE builds a new DailyPictureRepository on each invoke,
 * fitting lazy's initializer parameter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.DailyPictureRepository

internal class DailyPictureRepositoryFactory private constructor():()-> DailyPictureRepository {
    override fun invoke(): DailyPictureRepository {
        return DailyPictureRepository()
    }

    companion object {
        val INSTANCE = DailyPictureRepositoryFactory()
    }
}
