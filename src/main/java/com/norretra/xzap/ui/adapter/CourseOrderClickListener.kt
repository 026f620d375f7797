/*
 * Opens a course detail screen when an order row is tapped. For an order of type 1, product type 1
 * goes to CourseDetailActivity and product type 2 goes to CourseDetailActivity2, each passed the
 * adapter's context and the order's product id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2

internal class CourseOrderClickListener(
    private val adapter: CourseOrderRvAdapter,
    private val info: SalesOrderListInfo?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null info, or any other pairing of order type and product type, leaves the tap without
        // visible effect.
        if (info != null && info.orderType == 1) {
            when (info.productType) {
                1 -> {
                    CourseDetailActivity.start(adapter.context, info.productId)
                }
                2 -> {
                    CourseDetailActivity2.start(adapter.context, info.productId)
                }
            }
        } else if (info?.orderType == 2) {
            when (info?.productType) {
                1 -> {

                }
            }
        }
    }
}
