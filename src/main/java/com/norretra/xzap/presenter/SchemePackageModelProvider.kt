package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader

/**
 * Passed to lazy in ProgrammeListPresenter; each call builds a new CoursewareLoader.
 */
internal val SchemePackageModelProvider: () -> CoursewareLoader = { CoursewareLoader() }
