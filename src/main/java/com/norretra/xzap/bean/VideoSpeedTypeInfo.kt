package com.norretra.xzap.bean

/** 倍速选项, speed 为显示文字 */
class VideoSpeedTypeInfo(var speed: String = "")
