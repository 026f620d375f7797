/*
 * Creates a new CollectListPresenter each time this no-argument function object is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.CollectListPresenter

internal object CourseDataPresenterFactory : () -> CollectListPresenter {
    override fun invoke(): CollectListPresenter {
        return CollectListPresenter();
    }
}
