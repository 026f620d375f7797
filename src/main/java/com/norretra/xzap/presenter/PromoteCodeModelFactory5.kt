package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

/**
 * One shared instance. Each invoke returns a new PromoteRepository.
 */
class PromoteCodeModelFactory5 private constructor(): () -> PromoteRepository {

  companion object {
    val instance = PromoteCodeModelFactory5()
  }

  override fun invoke()=PromoteRepository()
}
