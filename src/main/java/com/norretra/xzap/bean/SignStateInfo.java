/*
 * A read-only wrapper for one status text, with no setter.
 */
package com.norretra.xzap.bean;

/** 签到状态: status "1" 为未签到 */
public class SignStateInfo {

    private String status;

    public String getStatus() {
        return status;
    }
}
