/*
 * Factory lambda that builds a new IntegralHistoryApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.IntegralHistoryApi

internal val IntegralDetailModelProvider: () -> IntegralHistoryApi = { IntegralHistoryApi() }
