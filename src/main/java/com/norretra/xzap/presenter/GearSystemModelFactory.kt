/*
 * Function object that creates a fresh GearCourseRepository, passed to lazy by
 * GearSystemPresenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.GearCourseRepository

internal object GearSystemModelFactory : () -> GearCourseRepository {
    override fun invoke(): GearCourseRepository {
        return GearCourseRepository()
    }
}
