/*
 * An empty class with no fields, so parsing into it yields nothing.
 */
package com.norretra.xzap.bean

class GoodsListByTypeBean
