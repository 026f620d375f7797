package com.norretra.xzap.bean

/** 消费记录列表项 */
class OrderInfo
