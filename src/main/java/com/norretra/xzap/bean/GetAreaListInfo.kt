/*
 * Declares an empty class with no fields, so parsing into it yields nothing to read.
 */
package com.norretra.xzap.bean

class GetAreaListInfo
