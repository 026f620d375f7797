/*
 * Declares an empty class with no fields, so it holds no data.
 */
package com.norretra.xzap.bean

class MyOrderDetailBean
