package com.norretra.xzap.net

/**
 * 接口统一返回结构：code 为业务码（200 成功），data 为数据，securityCode 为 10038 时表示账号在别处登录
 */
class DataResponse<out T>(val code: Int, val data: T, val securityCode: Int)
