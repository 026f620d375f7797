/*
 * Produces a new MediaSeekBarController per invocation, so each caller gets its own controller.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.service.media.MediaSeekBarController

internal object MediaFactory : () -> MediaSeekBarController {
    override fun invoke(): MediaSeekBarController = MediaSeekBarController()
}
