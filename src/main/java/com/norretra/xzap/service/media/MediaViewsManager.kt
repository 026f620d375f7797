package com.norretra.xzap.service.media

/** The time texts and seek bar of an audio screen: MediaSeekBarController. */
typealias MediaViewsManager = MediaSeekBarController
