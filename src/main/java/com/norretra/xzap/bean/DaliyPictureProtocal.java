/*
 * Holds the public fields of one daily picture record: image URLs, text content, author details
 * and a font colour.
 */
package com.norretra.xzap.bean;

public class DaliyPictureProtocal {

    public String id;
    public String doc_img_url;
    public String doc_img_url2;
    public String content;
    public String date_img_url;
    public String nickname;
    public String organization;
    public String font_color;
}
