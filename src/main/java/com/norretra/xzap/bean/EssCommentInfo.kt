package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 文章评论列表: one page of an article's comments (type 3 rows; type 2 is the title row).
 */
class EssCommentInfo {
    var comment: List<Comment> = emptyList()

    class EssDetailMultiItem(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class Comment : MultiItemEntity {
        var nickname: String = ""
        var headimgurl: String = ""
        var comment: String = ""
        var create_time: String = ""
        override fun getItemType() = 3
    }
}
