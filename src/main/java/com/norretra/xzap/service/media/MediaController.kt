package com.norretra.xzap.service.media

/** The player the audio screens control: the shared AudioPlayerManager. */
typealias MediaController = AudioPlayerManager
