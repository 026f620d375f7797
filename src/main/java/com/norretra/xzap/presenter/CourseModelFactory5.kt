package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseBuyApi

internal object CourseModelFactory5 : () -> CourseBuyApi {

    override fun invoke(): CourseBuyApi {
        return CourseBuyApi()
    }
}
