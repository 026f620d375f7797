/*
 * Holds the image pages of a courseware. imageList starts as an empty ArrayList, and isLimit can
 * be read only through the getter isIsLimit, whose name repeats the prefix.
 */
package com.norretra.xzap.bean;

import java.util.ArrayList;
import java.util.List;

/** 课件图片列表; isLimit 时末尾多一页提示 */
public class GetCoursewareImgsProtocal {

    private boolean isLimit;
    public List<ImageListBean> imageList = new ArrayList<>();

    public boolean isIsLimit() {
        return isLimit;
    }

    public static class ImageListBean {
        public String docImgUrl;
    }
}
