package com.norretra.xzap.bean;

public class SvaeDaliyPictureProtocal {

    public DataBean data;

    public static class DataBean {
        public String imgurl;
    }
}
