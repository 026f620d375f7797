/*
 * Holds a lambda that creates a new SchoolCourseTestModel each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.SchoolCourseTestModel

object SchoolCourseTestModelFactory {
    val instance = { SchoolCourseTestModel() }
}
