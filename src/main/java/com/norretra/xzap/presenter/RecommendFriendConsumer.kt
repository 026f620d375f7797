/*
 * Shows the recommended-friends list for RecommendFriendPresenter when the code is 200, and
 * otherwise toasts the error message built for that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class RecommendFriendConsumer<T>(private val presenter: RecommendFriendPresenter)
    : Consumer<DataResponse<List<RecommendFriend>>> {
    override fun accept(it: DataResponse<List<RecommendFriend>>) {
        presenter.view?.apply {
            // For example, code 500 toasts buildApiError(500).message and leaves the list
            // undisplayed.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showRecommendFriends(it.data)
            }
            // Runs after either branch.
            showLoading()
        }
    }
}
