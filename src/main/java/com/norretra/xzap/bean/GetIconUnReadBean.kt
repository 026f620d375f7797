package com.norretra.xzap.bean

/** 首页图标未读(红点)项 */
class GetIconUnReadBean
