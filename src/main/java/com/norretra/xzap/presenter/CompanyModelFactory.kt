/*
 * Function-typed factory that can serve as a lazy initializer; each invoke returns a new
 * CompanyRepository, and instance holds one shared factory.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CompanyRepository

internal class CompanyModelFactory : () -> CompanyRepository {

    override fun invoke(): CompanyRepository {
        return CompanyRepository()
    }

    companion object {
        val instance = CompanyModelFactory()
    }
}
