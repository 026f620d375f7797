/*
 * Turns network failures and server status codes into user-facing messages. handleError logs a
 * throwable and returns the shared ERROR_MESSAGE text. buildApiError pairs a status code with its
 * fixed text. Only handleError touches ERROR_MESSAGE.
 */
package com.norretra.xzap.net

import com.norretra.xzap.bean.ApiErrorInfo
import com.norretra.xzap.logMessage

/**
 * 统一管理 HTTP 状态码和网络异常对应的提示文字。
 */
object NetErrorMessages {
    /**
     * Public and mutable, so other code may overwrite it. handleError resets it to the default
     * only for Exceptions.
     */
    var ERROR_MESSAGE = "网络连接失败，请稍候重试"

    /**
     * 统一处理网络异常，并返回页面可直接展示的错误文案。
     */
    fun handleError(e: Throwable): String {
        // The stack trace is printed for every throwable, before the type check.
        e.printStackTrace()
        // For an Error or other non-Exception throwable this branch is skipped, and whatever
        // ERROR_MESSAGE currently holds is returned.
        if (e is Exception) {
            logMessage("网络连接异常: ${e.message}")
            ERROR_MESSAGE = "网络连接失败，请稍候重试"
        }
        return ERROR_MESSAGE
    }

    /**
     * The status is copied into the result unchanged, so callers can still branch on the code as
     * well as show the text.
     */
    fun buildApiError(status: Int): ApiErrorInfo {
        return when (status) {
            // Success code 200 also yields an ApiErrorInfo, carrying a success text.
            200 -> ApiErrorInfo(status, "请求成功")
            400 -> ApiErrorInfo(status, "系统繁忙，请稍后再试")
            // 404 shares its text with the else branch, so a 404 and an unlisted code such as 500
            // look the same to the user.
            404 -> ApiErrorInfo(status, "网络连接失败，请稍候重试")
            // The 10000+ codes have gaps: 10039 and 10049 are absent and fall to the else branch.
            10000 -> ApiErrorInfo(status, "参数有误")
            10001 -> ApiErrorInfo(status, "暂无数据")
            10002 -> ApiErrorInfo(status, "获取验证码失败，稍后再试")
            10004 -> ApiErrorInfo(status, "token凭证错误")
            10005 -> ApiErrorInfo(status, "账户名不存在")
            10006 -> ApiErrorInfo(status, "密码不正确")
            10007 -> ApiErrorInfo(status, "验证码不正确")
            10008 -> ApiErrorInfo(status, "未购买此课程")
            10009 -> ApiErrorInfo(status, "账户已存在")
            10010 -> ApiErrorInfo(status, "已经评论过")
            10011 -> ApiErrorInfo(status, "验证码过期")
            10012 -> ApiErrorInfo(status, "密码格式不正确")
            10013 -> ApiErrorInfo(status, "账号不合法")
            10014 -> ApiErrorInfo(status, "未加入学习")
            10015 -> ApiErrorInfo(status, "该课程未发布或已下架")
            10016 -> ApiErrorInfo(status, "该账号已经绑定其他微信号")
            10017 -> ApiErrorInfo(status, "姓名填写后不能修改")
            10018 -> ApiErrorInfo(status, "用户昵称长度过长")
            10019 -> ApiErrorInfo(status, "新密码和旧密码相同")
            10020 -> ApiErrorInfo(status, "与原手机号码不一致")
            10021 -> ApiErrorInfo(status, "上传头像失败")
            10022 -> ApiErrorInfo(status, "短信流控限制")
            10023 -> ApiErrorInfo(status, "未加入学习不记录观看时间")
            10024 -> ApiErrorInfo(status, "短信发送太过频繁，请稍后再试")
            10025 -> ApiErrorInfo(status, "账号异常")
            10026 -> ApiErrorInfo(status, "微信服务器错误")
            10027 -> ApiErrorInfo(status, "支付凭据错误")
            10028 -> ApiErrorInfo(status, "积分不足")
            10029 -> ApiErrorInfo(status, "用户已用积分购买过该产品")
            10030 -> ApiErrorInfo(status, "积分消耗类型参数错误")
            10031 -> ApiErrorInfo(status, "暂未开启充值送积分之外的活动")
            10032 -> ApiErrorInfo(status, "没有未读消息,不用进行此操作！")
            10033 -> ApiErrorInfo(status, "用户名包含敏感词汇")
            10034 -> ApiErrorInfo(status, "邮箱地址格式有误")
            10035 -> ApiErrorInfo(status, "账户余额不足")
            10036 -> ApiErrorInfo(status, "余额支付异常")
            10037 -> ApiErrorInfo(status, "未查询到该用户的预订单")
            10038 -> ApiErrorInfo(status, "设备号异常")
            10040 -> ApiErrorInfo(status, "体验卡领完了")
            10041 -> ApiErrorInfo(status, "该班级已报")
            10042 -> ApiErrorInfo(status, "已评分过了")
            10043 -> ApiErrorInfo(status, "该商户已经兑换结束")
            10044 -> ApiErrorInfo(status, "请填写收货地址")
            10045 -> ApiErrorInfo(status, "未找到课后作业")
            10046 -> ApiErrorInfo(status, "作业已做")
            10047 -> ApiErrorInfo(status, "当前价格与实际价格不一致，请稍候重试")
            10048 -> ApiErrorInfo(status, "您已购买过此商品，无需重复购买")
            10050 -> ApiErrorInfo(status, "申请金额大于可提现佣金")
            10051 -> ApiErrorInfo(status, "推荐码不存在,请输入正确的推荐码")
            10052 -> ApiErrorInfo(status, "您与推荐人为上下级关系,不能重复绑定")
            10053 -> ApiErrorInfo(status, "卡号已经存在")
            10054 -> ApiErrorInfo(status, "不能绑定自己的推荐码")
            10055 -> ApiErrorInfo(status, "该员工已与企业绑定")
            10056 -> ApiErrorInfo(status, "不能进行该操作")
            // The 30001 to 30007 range covers redemption-code results.
            30001 -> ApiErrorInfo(status, "您已是尊贵的钻石会员,无需使用兑换码就可以享受特权哦")
            30002 -> ApiErrorInfo(status, "兑换码已过期")
            30003 -> ApiErrorInfo(status, "兑换码已被使用")
            30004 -> ApiErrorInfo(status, "兑换码已失效")
            30005 -> ApiErrorInfo(status, "此次兑换码活动已失效")
            30006 -> ApiErrorInfo(status, "此次兑换码活动已过期")
            30007 -> ApiErrorInfo(status, "兑换码不存在")
            else -> ApiErrorInfo(status, "网络连接失败，请稍候重试")
        }
    }
}
