/*
 * Builds the home screen's flat multi-type item list from a GetHomeListInfo and reloads that info
 * from HomeApi. loadHomeList only assembles data: each present section adds a HomeMultiItem marker
 * with a fixed code, followed by its items, in a fixed order. reload starts the network fetch,
 * whose result goes to HomeListResponseHandler, while HomeErrorConsumer takes failures.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.api.HomeApi
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.HomeInfoContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 首页
 */
class HomePresenter : BasePresenter<HomeInfoContract.HomeListView>(), HomeInfoContract.HomeListPresenter {

    /**
     * Created on first use through HomeModelFactory; Kotlin's default lazy is synchronized, so a
     * single instance serves this presenter.
     */
    private val model: HomeApi by lazy {
        HomeModelFactory.instance()
    }

    override fun loadHomeList(info: GetHomeListInfo?): List<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = mutableListOf()
        // A null info yields an empty list with no markers at all.
        if (info != null) {
            list.add(GetHomeListInfo.HomeMultiItem(20))
            // The card entry itself is added, without a marker, only when its isShow is 1; a null
            // card adds nothing.
            info.card?.apply {
                if (isShow == 1) {
                    list.add(this)
                }
            }
            if (info.broadcast.hasElements()) {
                list.add(GetHomeListInfo.HomeMultiItem(3))
                // Only the first broadcast entry is added, however many arrive.
                list.add(info.broadcast[0])
            }
            info.recommendCourse?.apply {
                list.add(GetHomeListInfo.HomeMultiItem(21))
                list.add(this)
            }
            if (info.live.hasElements()) {
                list.add(GetHomeListInfo.HomeMultiItem(5))
                info.live.forEach {
                    list.add(it)
                }
            }
            if (info.starCourse.hasElements()) {
                list.add(GetHomeListInfo.HomeMultiItem(7))
                // The first star course is flagged with type_isNewCourse; this mutates the bean
                // inside info, so the flag stays set on later calls with the same info.
                info.starCourse.forEachIndexed { index, item ->
                    if (index == 0) {
                        item.type_isNewCourse = true
                    }
                    list.add(item)
                }
            }
            if (info.excellentCourse.hasElements()) {
                list.add(GetHomeListInfo.HomeMultiItem(9))
                // Excellent courses get the same first-item flag.
                info.excellentCourse.forEachIndexed { index, item ->
                    if (index == 0) {
                        item.type_isNewCourse = true
                    }
                    list.add(item)
                }
            }
            // Free courses collapse into one FreeCourseList entry: with five courses, indices 0 to
            // 2 are copied, and 3 and 4 only advance the counter.
            if (info.freeCourse.hasElements()) {
                var index = 0
                val freeCourseList: MutableList<GetHomeListInfo.FreeCourse> = mutableListOf()
                list.add(GetHomeListInfo.HomeMultiItem(11))
                // only the first three free courses are shown
                info.freeCourse.forEach {
                    if (index < 3) {
                        freeCourseList.add(it)
                    }
                    ++index
                }
                list.add(GetHomeListInfo.FreeCourseList(freeCourseList))
            }
            // These two closing markers are added whenever info is non-null, even if every section
            // was skipped.
            list.add(GetHomeListInfo.HomeMultiItem(13))
            list.add(GetHomeListInfo.HomeMultiItem(14))
        }
        return list
    }

    override fun reload() {
        // hideLoading is called before the fetch is subscribed; the fetched data reaches
        // HomeListResponseHandler, not the caller of reload.
        view?.hideLoading()
        val c = model.fetchIndexInfo().subscribe(HomeListResponseHandler(this), HomeErrorConsumer(this))
        addSubscription(c)
    }


}
