package com.norretra.xzap.ui.adapter

/** The search history and hot words list, as HomeSearchActivity names it. */
typealias SearchOldRvAdapter = SearchHistoryAdapter
