/*
 * Singleton function object: each invoke() builds a new EmployeeManager, and the private
 * constructor leaves instance as the only copy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.EmployeeManager

class AddAndDeleteEmployeeModelFactory private constructor(): () -> EmployeeManager {

  companion object {
    val instance = AddAndDeleteEmployeeModelFactory()
  }

  override fun invoke()=EmployeeManager()
}
