package com.norretra.xzap.bean

/** 推广员首页 */
class SaleHomeInfo
