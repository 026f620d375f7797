package com.norretra.xzap.ui.activity

internal class PurchaseRecordLoader(val activity: PurchaseRecordActivity) : Function0<Unit> {
    override fun invoke() {
        // The page number is sent as a string, the page size as loadMore gives it.
        activity.coursePresenter.getBuyList(
            activity.loadMore.currentPage().toString(),
            activity.loadMore.pageSize()
        )
    }
}
