/*
 * Factory function returning a new EmployeePlatePresenter on each invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EmployeePlatePresenter

object DefaultModelFactory : () -> EmployeePlatePresenter {
    override fun invoke() = EmployeePlatePresenter()
}
