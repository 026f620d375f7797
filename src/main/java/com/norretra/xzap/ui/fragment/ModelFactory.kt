/*
 * Each invoke returns a new CollectListPresenter, and no instance is cached or shared.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.CollectListPresenter

internal object ModelFactory : Function0<CollectListPresenter> {
    override fun invoke(): CollectListPresenter = CollectListPresenter()
}
