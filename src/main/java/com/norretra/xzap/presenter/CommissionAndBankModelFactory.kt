/*
 * Singleton function object: each invoke() returns a newly built PromoteRepository, and instance
 * is the only copy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

class CommissionAndBankModelFactory private constructor(): () -> PromoteRepository {

  companion object {
    val instance = CommissionAndBankModelFactory()
  }

  override fun invoke()=PromoteRepository()
}
