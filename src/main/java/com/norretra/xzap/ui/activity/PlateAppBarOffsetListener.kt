/*
 * Tracks the collapsing toolbar in the activity's state field and shows the title and divider view
 * only while fully collapsed. The state check in each branch means views change only on a
 * transition, not on every scroll callback.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.norretra.xzap.R
import kotlin.math.abs

internal class PlateAppBarOffsetListener(private val activity: PlateDetailsActivity) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // With a totalScrollRange of 300, offset 0 means EXPANDED, an offset of -300 or below
            // means COLLAPSED, and an offset such as -150 means INTERNEDIATE.
            when {
                verticalOffset == 0 -> if (activity.state != PlateDetailsActivity.CollapsingToolbarLayoutState.EXPANDED) {
                    activity.state = PlateDetailsActivity.CollapsingToolbarLayoutState.EXPANDED //修改状态标记为展开
                }
                // The !! throws if the layout is null whenever the offset is nonzero.
                abs(verticalOffset) >= appBarLayout!!.totalScrollRange -> {
                    if (activity.state != PlateDetailsActivity.CollapsingToolbarLayoutState.COLLAPSED) {
                        activity.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.view).visibility = View.VISIBLE
                        activity.state = PlateDetailsActivity.CollapsingToolbarLayoutState.COLLAPSED
                        //修改状态标记为折叠
                    }
                }
                else -> {
                    if (activity.state != PlateDetailsActivity.CollapsingToolbarLayoutState.INTERNEDIATE) {
                        // Only a move out of COLLAPSED hides the title and view; coming from
                        // EXPANDED, they are left as they are.
                        if (activity.state == PlateDetailsActivity.CollapsingToolbarLayoutState.COLLAPSED) {
                            activity.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                            activity.findViewById<View>(R.id.view).visibility = View.GONE
                            //由折叠变为中间状态时隐藏标题
                        }
                        activity.state = PlateDetailsActivity.CollapsingToolbarLayoutState.INTERNEDIATE//修改状态标记为中间
                    }
                }
            }
        }

    }
