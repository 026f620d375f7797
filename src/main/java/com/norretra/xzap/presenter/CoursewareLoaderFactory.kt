/*
 * Singleton initializer whose INSTANCE returns a new CoursewareLoader on every invoke, so it can
 * be passed to lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader

internal class CoursewareLoaderFactory private constructor() : () -> CoursewareLoader {
    companion object {
        val INSTANCE = CoursewareLoaderFactory()
    }
    override fun invoke(): CoursewareLoader {
        return CoursewareLoader()
    }
}
