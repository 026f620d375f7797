/*
 * Factory lambda that builds a new PromoteRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

internal val ReportModelProvider: () -> PromoteRepository = { PromoteRepository() }
