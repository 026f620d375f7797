/*
 * Loads a course's audio list through CourseApi and turns the result into typed rows for a
 * multi-item list. loadAudioList hands replies to CourseAudioListConsumer and errors to
 * ErrorMessageConsumer, both holding this presenter. The build methods only count entries and
 * never copy their content.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class CourseAudioPresenter : BasePresenter<CourseContract.AudioListView>(), CourseContract.AudioListPresenter {

    private val model: CourseApi by lazy(CourseAudioModelFactory)

    override fun loadAudioList(id: String?, courseId: String?) {
        val register = model.getCourseVideoList2(id, courseId)
                .subscribe(CourseAudioListConsumer(this), ErrorMessageConsumer(this))
        addSubscription(register)
    }


    /**
     * Row order is a header of type 1, one type 2 per video, at most one test row (4 when
     * isComplete is 0, else 5), then one type 3 per chapter image. Example: 2 videos, tests
     * present, isComplete 1 and 1 image give 1, 2, 2, 5, 3.
     */
    override fun buildAudioItems(result: CourseAudioListInfo): List<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        items.add(CourseAudioListInfo.MultiItemType(1))
        for (video in result.courseVideos) {
            items.add(CourseAudioListInfo.MultiItemType(2))
        }
        val hasTest = result.selfTests.hasElements()
        if (hasTest && result.isComplete == 0) items.add(CourseAudioListInfo.MultiItemType(4))
        else if (hasTest) items.add(CourseAudioListInfo.MultiItemType(5))
        val hasImages = result.courseChapterImages.hasElements()
        if (hasImages) {
            for (image in result.courseChapterImages) {
                items.add(CourseAudioListInfo.MultiItemType(3))
            }
        }

        return items
    }

    /**
     * Gives the same per-video type 2 rows with no header, test or image rows.
     */
    override fun buildAudioSectionItems(result: CourseAudioListInfo): List<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()
        for (video in result.courseVideos) {
            items.add(CourseAudioListInfo.MultiItemType(2))

        }
        return items
    }
}
