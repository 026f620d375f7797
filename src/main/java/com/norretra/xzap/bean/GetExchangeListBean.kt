package com.norretra.xzap.bean

/** 兑换记录列表项 */
class GetExchangeListBean
