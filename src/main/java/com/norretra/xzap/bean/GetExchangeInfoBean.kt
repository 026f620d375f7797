/*
 * Holds a single read-only exchangeInfo string given at construction.
 */
package com.norretra.xzap.bean

class GetExchangeInfoBean(val exchangeInfo: String)
