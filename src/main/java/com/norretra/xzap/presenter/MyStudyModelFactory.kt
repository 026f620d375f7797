/*
 * Initializer for MyStudyPresenter's lazy model, where INSTANCE returns a new MyStudyModel on each
 * invoke.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.MyStudyModel

internal class MyStudyModelFactory private constructor() : () -> MyStudyModel {
    companion object {
        val INSTANCE = MyStudyModelFactory()
    }

    override fun invoke(): MyStudyModel {
        return MyStudyModel()
    }
}
