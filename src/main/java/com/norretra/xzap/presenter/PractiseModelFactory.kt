/*
 * Callable object creating a fresh PraciseModel on each invocation; PractisePresenter hands it to
 * lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PraciseModel

internal val practiseFactory = PractiseModelFactory

internal object PractiseModelFactory : () -> PraciseModel {
    override operator fun invoke(): PraciseModel = PraciseModel()
}
