/*
 * Factory lambda that builds a new CompanyRepository on each invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CompanyRepository

internal val CommonModelProvider: () -> CompanyRepository = { CompanyRepository() }
