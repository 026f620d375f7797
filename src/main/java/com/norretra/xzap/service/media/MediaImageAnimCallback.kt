/*
 * Commands for showing a still frame, hiding, or starting an image animation.
 */
package com.norretra.xzap.service.media

interface MediaImageAnimCallback {
    fun showStill()
    fun hideAnim()
    fun startAnim()
}
