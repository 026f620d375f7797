package com.norretra.xzap.ui.activity

internal class SchoolVipPayRefresher(val activity: SchoolVipPayActivity) : Function0<Unit> {
    override fun invoke() {
        // Each invoke reloads the pay data of the page type.
        activity.request()
    }
}
