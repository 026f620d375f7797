package com.norretra.xzap.bean

/** 账号在别处登录(安全码 10038)时发出的下线事件 */
class LoginErrorBean(val code: String)
