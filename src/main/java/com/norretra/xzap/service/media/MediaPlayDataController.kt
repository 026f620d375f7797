package com.norretra.xzap.service.media

/** The queue the audio screens read: PlaybackQueue. Its QueueType is named through PlaybackQueue itself. */
typealias MediaPlayDataController = PlaybackQueue
