package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder

/** The row holder of the BRVAH adapters, as HomeCategoryIconClickListener names it. */
typealias BaseHolder = BaseViewHolder
