/*
 * Runs the combined home search and flattens its result into one sectioned list of MultiItemEntity
 * for a multi-type list. searchAll calls hideLoading, subscribes to the model's request with
 * SearchResultConsumer and HomeSearchErrorConsumer, and registers the Disposable through
 * addSubscription. buildSearchAllItems takes a GetSearchResultAllProtocal and returns the item
 * list.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.ui.base.BasePresenter

class HomeSearchPresenter : BasePresenter<HomeSearchContract.SearchAllView>(), HomeSearchContract.SearchAllPresenter {
    /**
     * Built on first access through HomeSearchModelFactory, then reused for every later search by
     * this presenter.
     */
    private val model by lazy(HomeSearchModelFactory)

    // Each non-empty group gets a header item and at most its first three entries;
    // the last entry added for a group is marked as the end of that group.
    override fun buildSearchAllItems(data: GetSearchResultAllProtocal): List<MultiItemEntity> {
        // Sections are appended in a fixed order: course (header 1), content (2), material (3).
        // For example, 5 courses and 2 contents give header 1, three courses, header 2 and two
        // contents, for 7 items. The third course and the second content are marked.
        val items:MutableList<MultiItemEntity> = mutableListOf()
        if(hasElements(data.courseData)) {
            items.add(GetSearchResultAllProtocal.SearchMultiItem(1))
            data.courseData.forEachIndexed { index, courseData ->
                if(index < 3) {
                    items.add(courseData)
                }
            }
            (items[items.size - 1] as GetSearchResultAllProtocal.CourseData).tipIsListEnd = true
        }
        if(hasElements(data.contentData)) {
            items.add(GetSearchResultAllProtocal.SearchMultiItem(2))
            data.contentData.forEachIndexed { index, contentData ->
                if(index < 3) {
                    items.add(contentData)
                }
            }
            (items[items.size - 1] as GetSearchResultAllProtocal.ContentData).tipIsListEnd = true
        }
        if(hasElements(data.materialData)) {
            items.add(GetSearchResultAllProtocal.SearchMultiItem(3))
            data.materialData.forEachIndexed { index, materialData ->
                if(index < 3) {
                    items.add(materialData)
                }
            }
            (items[items.size - 1] as GetSearchResultAllProtocal.MaterialData).tipIsListEnd = true
        }
        return items
    }


    override fun searchAll(keyword: String?, type: String?) {
        // hideLoading is called before the request is made. HomeSearchErrorConsumer calls
        // showLoading if the request fails.
        view?.hideLoading()
        val subscription = model.fetchSearchResultAll(keyword, type).subscribe(
                SearchResultConsumer(this),
                HomeSearchErrorConsumer(this)
        )
        addSubscription(subscription)
    }
}
