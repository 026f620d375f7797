/*
 * Pairs a poster list view and presenter with a poster detail view and presenter; the list is
 * requested with three nullable string arguments, the detail with a type, and each result reaches
 * its view as a list.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.bean.PosterDetailInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MakePosterContract {

    interface PosterListView : IBaseView {
        fun showPosterList(posters: List<GetPosterListInfo>)
    }

    interface PosterListPresenter : IBasePresenter<PosterListView> {
        fun getPosterList(banner: String?, upRight: String?, upLeft: String?)
    }

    interface PosterDetailView : IBaseView {
        fun showPosterDetail(details: List<PosterDetailInfo>)
    }

    interface PosterDetailPresenter : IBasePresenter<PosterDetailView> {
        fun loadPosterDetail(type: String?)
    }
}
