/*
 * Function object that reloads the screen by calling the activity's request again.
 */
package com.norretra.xzap.ui.activity

class MinePractiseReloader(private val activity: MinePractiseActivity) : () -> Unit {
    override fun invoke() = reloadData()
    fun reloadData() = activity.request()
}
