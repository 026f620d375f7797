package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader

/**
 * Serves as a lazy() initializer. Each invoke returns a new CoursewareLoader.
 */
internal object PromoteModelFactory2 : () -> CoursewareLoader {

    override fun invoke(): CoursewareLoader {
        return CoursewareLoader()
    }
}
