/*
 * Creates a new CoursewareLoader on each call, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader

internal object CoursewareImgsModelFactory : () -> CoursewareLoader {

    override fun invoke(): CoursewareLoader {
        return CoursewareLoader()
    }
}
