/*
 * Declares three search contracts: combined results, course results and hot search terms. Each
 * presenter is typed on its own view through IBasePresenter, and each view method receives the
 * finished results to display.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface HomeSearchContract {

    interface SearchAllView : IBaseView {
        fun showSearchAllResult(result: GetSearchResultAllProtocal)
    }

    interface SearchAllPresenter : IBasePresenter<SearchAllView> {
        fun searchAll(keyword: String?, type: String?)
        /**
         * Converts one combined result into MultiItemEntity items for a multi-type adapter,
         * separate from the view callback that receives the raw result.
         */
        fun buildSearchAllItems(result: GetSearchResultAllProtocal): List<MultiItemEntity>
    }

    interface SearchCourseView : IBaseView {
        fun showSearchCourseResult(results: List<GetSearchResultProtocal>)
    }

    interface SearchCoursePresenter : IBasePresenter<SearchCourseView> {
        /**
         * The four extra parameters are untyped nullable strings, so callers must keep their order
         * matched to the implementation.
         */
        fun getSearchResult(query: String?, param1: String?, param2: String?, param3: String?, param4: String?)
    }

    interface SearchHotspotsView : IBaseView {
        fun showSearchHotspots(hotspots: List<String>)
    }

    interface SearchHotspotsPresenter : IBasePresenter<SearchHotspotsView> {
        fun getSearchHotspots()
    }
}
