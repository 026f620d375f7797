package com.norretra.xzap.ui.activity

internal class SchoolVipPayRefresher(val activity: SchoolVipPayActivity) : Function0<Unit> {
    override fun invoke() {
        // Each invoke asks the presenter to reload the VIP pay data.
        activity.schoolVipPayPresenter.getPayConfig()
    }
}
