/*
 * Requests the promote person top list from a lazily built PromoteRepository. The result goes to
 * PromoteTopResponseConsumer or PromoteTopErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.api.PromoteRepository
import com.norretra.xzap.ui.base.BasePresenter

class PromotePersonTopPresenter: BasePresenter<PromoteCodeContract.PersonTopView>(),
  PromoteCodeContract.PersonTopPresenter {
  private val model by lazy {
    PromoteRepository()
  }

  override fun getPersonTop() {
    // This runs unconditionally before the request is subscribed, on every getPersonTop call.
    view?.hideLoading()
    val disposable = model.loadPromotePersonTop()
      .subscribe(
        PromoteTopResponseConsumer(this),
        PromoteTopErrorConsumer(this))
    addSubscription(disposable)
  }

}
