package com.norretra.xzap.bean

/** 上报观看时长的结果(是否可以自测) */
class CanSelfTestInfo
