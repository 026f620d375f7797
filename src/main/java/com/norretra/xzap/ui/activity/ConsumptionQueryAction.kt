/*
 * Callable that asks the activity for 15 consumption records of its current type, on the load-more
 * helper's current page.
 */
package com.norretra.xzap.ui.activity

class ConsumptionQueryAction(private val activity: ConsumptionActivity) : () -> Unit {
    override fun invoke() {
        queryConsumption()
    }

    fun queryConsumption() {
        activity.getConsumption(
            activity.type.toString(),
            activity.loadMoreHelp.currentPage().toString(), "15"
        )
    }
}
