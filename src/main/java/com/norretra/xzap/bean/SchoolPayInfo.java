package com.norretra.xzap.bean;

/**
 * 入学支付信息: the price, the user's balance, the order body and the cover image.
 */
public class SchoolPayInfo {

    private String money;
    private String newPrice;
    private String body;
    private String payImgUrl;

    public String getMoney() {
        return money;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getBody() {
        return body;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }
}
