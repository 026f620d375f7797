/*
 * Loads the school home courses and flattens them into typed HomeMultiItem rows for a multi-type
 * list. refreshCourses subscribes the model's fetch with HomeSchoolCourseConsumer and
 * HomeSchoolErrorHandler. buildCourseItems builds the rows and, in the public maps, records which
 * plate, course or extra row sits where. Each map key is the list size just after its row is
 * added, so it equals the row's zero-based index plus one.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.HomeSchoolCourseContract
import com.norretra.xzap.mvp.model.HomeSchoolCourseModel
import com.norretra.xzap.ui.base.BasePresenter

class HomeSchoolCoursePresenter : BasePresenter<HomeSchoolCourseContract.HomeSchoolCourseView>(), HomeSchoolCourseContract.HomeSchoolCoursePresenter {
    private val modelLazy by lazy { HomeSchoolCourseModel() }
    // list size after adding the plate title -> plate index
    val plateListPositions = mutableMapOf<Int, Int>()

    /**
     * Same keying as plateListPositions, for each user plate's type 6 row.
     */
    val userPlatePositions = mutableMapOf<Int, Int>()


    /**
     * Key: list size after a type 4 row; value: that course from plateLists.
     */
    val courseItems = mutableMapOf<Int, MultiItemEntity>()
    /**
     * Key: list size after a type 3 row; value: that course from userPlate.
     */
    val buyCourseItems = mutableMapOf<Int, MultiItemEntity>()

    /**
     * Key: list size after a type 2 row; value: the plate index.
     */
    val extraPositions = mutableMapOf<Int, Int>()

    override fun refreshCourses() {
        val subscription = modelLazy.fetchCollegeHomeCourse()
                .subscribe(HomeSchoolCourseConsumer(this), HomeSchoolErrorHandler(this))
        addSubscription(subscription)
    }

    /**
     * Example: no user plates and one plate with two courses and isShow "1" gives types
     * 1,5,4,4,2,1. plateListPositions then holds {2:0}, courseItems holds keys 3 and 4, and
     * extraPositions holds {5:0}.
     */
    override fun buildCourseItems(info: HomeSchoolCourseInfo?): List<MultiItemEntity> {
        val newList = mutableListOf<MultiItemEntity>()

        if (hasElements(info?.userPlate)) {
            newList.add(HomeSchoolCourseInfo.HomeMultiItem(1))

            info?.userPlate?.forEachIndexed { index, userPlate ->
                newList.add(HomeSchoolCourseInfo.HomeMultiItem(6))
                userPlatePositions[newList.size] = index

                userPlate.courses.forEach { course ->
                    newList.add(HomeSchoolCourseInfo.HomeMultiItem(3))
                    buyCourseItems[newList.size] = course
                }

                newList.add(HomeSchoolCourseInfo.HomeMultiItem(1))
            }
        } else {
            // Without user plates, a single type 1 row still leads the list.
            newList.add(HomeSchoolCourseInfo.HomeMultiItem(1))
        }

        if (hasElements(info?.plateLists) && info != null) {
            info.plateLists?.forEachIndexed { index, plate ->

                newList.add(HomeSchoolCourseInfo.HomeMultiItem(5))
                plateListPositions[newList.size] = index

                plate.courses.forEach { course ->
                    newList.add(HomeSchoolCourseInfo.HomeMultiItem(4))
                    courseItems[newList.size] = course
                }

                // Either flag equal to the string "1" adds a type 2 row after every plate's
                // courses.
                if (info.isShow == "1" || info.isSuperVip == "1") {
                    newList.add(HomeSchoolCourseInfo.HomeMultiItem(2))
                    extraPositions[newList.size] = index
                }

                newList.add(HomeSchoolCourseInfo.HomeMultiItem(1))
            }
        }

        return newList
    }
}
