/*
 * Creates a GearSystemAdapter bound to the activity and a new empty MultiItemEntity list on each
 * invoke.
 */
package com.norretra.xzap.ui.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.ui.adapter.GearSystemAdapter

internal class ManagerCollegeAdapterSupplier(val activity: ManagerCollegeActivity) : Function0<GearSystemAdapter> {

    override fun invoke() = GearSystemAdapter(activity, arrayListOf<MultiItemEntity>())
}
