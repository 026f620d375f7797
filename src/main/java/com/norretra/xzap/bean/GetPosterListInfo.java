package com.norretra.xzap.bean;

/**
 * 海报分类: a poster category with its cover and how many users made one.
 */
public class GetPosterListInfo {

    private String id;
    private String typeName;
    private String posterImgUrl;
    private String userNum;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPosterImgUrl() {
        return posterImgUrl;
    }

    public String getUserNum() {
        return userNum;
    }
}
