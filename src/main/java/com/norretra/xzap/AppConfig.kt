/*
 * Holds a process-wide enable flag, false until setEnabled, plus the server base URL.
 */
package com.norretra.xzap

object AppConfig {
    private var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(enabled:Boolean){
        this.enabled = enabled
    }




    const val BASE_URL  =  "https://wx.school.example/"
}
