/*
 * The first provideModel call creates one PlateCourseDetailLoader, and every later call returns
 * that same instance.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PlateCourseDetailLoader

private val model: PlateCourseDetailLoader by lazy { PlateCourseDetailLoader() }

fun provideModel(): PlateCourseDetailLoader {
    return model
}
