package com.norretra.xzap.ui.activity

internal class PurchaseRecordLoader(val activity: PurchaseRecordActivity) : Function0<Unit> {
    override fun invoke() {
        // The page number is sent as a string, the page size as loadMoreHelp gives it.
        activity.getCourseBuyListPresenter.getPurchaseRecords(
            activity.loadMoreHelp.currentPage().toString(),
            activity.loadMoreHelp.getPageSize()
        )
    }
}
