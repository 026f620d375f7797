/*
 * Returns a new FeedbackApi instance each time create is called.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.FeedbackApi

object FeedbackModelFactory {
    fun create(): FeedbackApi {
        return FeedbackApi()
    }
}
