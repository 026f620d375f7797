package com.norretra.xzap.bean;

/**
 * 首页轮播图: type says what a tap opens (course, live, web page...) and typeId which one;
 * setAdvert "1" also shows advertUrl as a start-up advert.
 */
public class GetBannerListInfo {

    private String type;
    private String typeId;
    private String courseType;
    private String isPay;
    private String name;
    private String url;
    private String imgurl;
    private String setAdvert;
    private String advertUrl;

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String isSetAdvert() {
        return setAdvert;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }
}
