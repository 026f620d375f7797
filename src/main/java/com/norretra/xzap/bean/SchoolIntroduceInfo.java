package com.norretra.xzap.bean;

/**
 * 商学院介绍: the introduction image, the entry price, and whether the user has paid ("1"/"0").
 */
public class SchoolIntroduceInfo {

    /** Public: Kotlin callers read it as a field, next to the isPay() getter. */
    public String isPay;
    private String newPrice;
    private String introduceImgurl;

    public String isPay() {
        return isPay;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getIntroduceImgurl() {
        return introduceImgurl;
    }
}
