/*
 * A private singleton function object that returns a new MediaSeekBarController on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.service.media.MediaSeekBarController

private object MediaServiceFactory : () -> MediaSeekBarController {
    override fun invoke(): MediaSeekBarController {
        return MediaSeekBarController()
    }

}
