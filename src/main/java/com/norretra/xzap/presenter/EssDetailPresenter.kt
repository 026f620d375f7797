/*
 * Presenter for an article's comment list: it fetches comments through a model created lazily from
 * CommentModelFactory.instance and builds the list rows. Results go to EssCommentConsumer and
 * failures to WxLoginErrorConsumer, both given this presenter.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.mvp.contract.IEssDetailContract
import com.norretra.xzap.ui.base.BasePresenter

class EssDetailPresenter : BasePresenter<IEssDetailContract.CommentListView>(), IEssDetailContract.CommentListPresenter {

    private val model by lazy(CommentModelFactory.instance)

    /**
     * Example: status "1" with two comments yields a type-2 row followed by both comments; any
     * other status, null included, yields only the comments.
     */
    override fun buildCommentItems(data: EssCommentInfo, status: String?): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()

        if ("1" == status) {
            items.add(EssCommentInfo.EssDetailMultiItem(type = 2))
        }

        for (comment in data.comment) {
            items.add(comment)
        }

        return items
    }

    override fun getCommentList(articleId: String?, page: String?, rows: String?, sort: String?) {
        addSubscription(model.getCommentList2(articleId, page, rows, sort).subscribe(
                EssCommentConsumer(this),
                WxLoginErrorConsumer(this)
        ))
    }
}
