/*
 * Factory lambda that builds a new EmployeeManager each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.EmployeeManager

internal val CourseCommentModelProvider: () -> EmployeeManager = { EmployeeManager() }
