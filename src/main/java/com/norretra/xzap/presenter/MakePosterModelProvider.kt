/*
 * Factory lambda that builds a new PosterRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PosterRepository

internal val MakePosterModelProvider: () -> PosterRepository = { PosterRepository() }
