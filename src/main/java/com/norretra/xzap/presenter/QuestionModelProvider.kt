/*
 * Factory lambda that builds a new TeacherTrainApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi

internal val QuestionModelProvider: () -> TeacherTrainApi = { TeacherTrainApi() }
