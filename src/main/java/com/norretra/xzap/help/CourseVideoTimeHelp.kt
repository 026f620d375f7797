package com.norretra.xzap.help

/** The course screens' watch-time and video-position record: PlayProgressRecorder. */
typealias CourseVideoTimeHelp = PlayProgressRecorder
