package com.norretra.xzap.bean;

/**
 * 登录结果: the token to keep (null when a WeChat login finds no bound account), and whether the
 * user must still complete their profile.
 */
public class LoginResponse {
    public String token;
    public boolean isSupplementUserInfo;
}
