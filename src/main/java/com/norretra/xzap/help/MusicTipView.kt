package com.norretra.xzap.help

/** 首页音频播放提示；HomeFragment 只声明了它 */
class MusicTipView
