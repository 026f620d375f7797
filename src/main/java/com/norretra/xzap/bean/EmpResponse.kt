/*
 * An empty class with no fields, members or behaviour of its own.
 */
package com.norretra.xzap.bean

class EmpResponse {
}
