package com.norretra.xzap.bean

/** 微信支付下单结果 */
class WXorderInfos
