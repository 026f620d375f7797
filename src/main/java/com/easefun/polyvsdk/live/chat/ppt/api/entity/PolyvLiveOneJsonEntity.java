/*
 * Parses one document record into final fields, including two image URL lists taken from a nested
 * JSON string. jsonToObject reads the top-level fields from a ChannelRestrictInfo. It then parses
 * jsonContent, which is itself JSON text, as a second ChannelRestrictInfo. The smallImages and
 * images arrays are copied element by element into lists wrapped by SmallImages and Images.
 * imageCount is read on its own and is not compared with either list's size.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import java.util.ArrayList;
import java.util.List;

import lib.json.ChannelRestrictInfo;
import lib.json.LiveEventListener;

public class PolyvLiveOneJsonEntity {
    public final long autoId;
    public final String fileId;
    public final String fileName;
    public final String fileDirectory;
    public final String filePath;
    public final String fileType;
    public final int totalPage;
    public final String channelId;
    public final String vid;
    public final String status;
    public final long createTime;
    public final SmallImages smallImages;
    public final int imageCount;
    public final Images images;

    public PolyvLiveOneJsonEntity(long autoId, String fileId, String fileName, String fileDirectory, String filePath, String fileType, int totalPage, String channelId, String vid, String status, long createTime, SmallImages smallImages, int imageCount, Images images) {
        this.autoId = autoId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileDirectory = fileDirectory;
        this.filePath = filePath;
        this.fileType = fileType;
        this.totalPage = totalPage;
        this.channelId = channelId;
        this.vid = vid;
        this.status = status;
        this.createTime = createTime;
        this.smallImages = smallImages;
        this.imageCount = imageCount;
        this.images = images;
    }

    /**
     * Reads the fields in order: first the top level, then the nested content. Any getter
     * exception stops parsing and leaves the method, because nothing here catches it.
     */
    public static PolyvLiveOneJsonEntity jsonToObject(String data) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(data);
        // autoId and createTime are read as long, and totalPage as int.
        long autoId = jsonObject.getLong("autoId");
        String fileId = jsonObject.getString("fileId");
        String fileName = jsonObject.getString("flieName");
        String fileDirectory = jsonObject.getString("fileDirectory");
        String filePath = jsonObject.getString("filePath");
        String fileType = jsonObject.getString("fileType");
        int totalPage = jsonObject.getInt("totalPage");
        String channelId = jsonObject.getString("channelId");
        String vid = jsonObject.getString("vid");

        String status = jsonObject.getString("status");

        long createTime = jsonObject.getLong("createTime");
        // jsonContent is read as a string and parsed again, because its JSON arrives as text
        // inside the outer object.
        String jsonContent = jsonObject.getString("jsonContent");
        ChannelRestrictInfo contentObject = new ChannelRestrictInfo(jsonContent);
        // The list is built in array order, so the index of each URL matches its position in
        // smallImages.
        List<String> smallList = new ArrayList<>();
        LiveEventListener smallImages = contentObject.getArray("smallImages");
        // An empty smallImages array gives an empty list, not null.
        for (int i = 0; i < smallImages.length(); i++) {
            String curString = smallImages.getString(i);
            smallList.add(curString);
        }
        SmallImages smallImagesEntity = new SmallImages(smallList);
        // imageCount comes from the nested content, while totalPage comes from the top level.
        int imageCount = contentObject.getInt("imageCount");
        List<String> imagesList = new ArrayList<>();
        LiveEventListener images = contentObject.getArray("images");
        // Same copy loop as for smallImages; an empty array also yields an empty list.
        for (int i = 0; i < images.length(); i++) {
            String curString = images.getString(i);
            imagesList.add(curString);
        }
        Images imagesEntity = new Images(imagesList);

        return new PolyvLiveOneJsonEntity(autoId, fileId, fileName, fileDirectory, filePath, fileType, totalPage, channelId, vid, status, createTime, smallImagesEntity, imageCount, imagesEntity);
    }

    @Override
    public String toString() {
        return "PolyvLiveOneJsonEntity{" + "autoId=" + autoId + ", fileId='" + fileId + '\'' + ", fileName='" + fileName + '\'' + ", fileDirectory='" + fileDirectory + '\'' + ", filePath='" + filePath + '\'' + ", fileType='" + fileType + '\'' + ", totalPage=" + totalPage + ", channelId='" + channelId + '\'' + ", vid='" + vid + '\'' + ", status='" + status + '\'' + ", createTime=" + createTime + ", smallImages=" + smallImages + ", imageCount=" + imageCount + ", images=" + images + '}';
    }

    /**
     * Wraps the smallImages list from jsonContent; the constructor stores the given list itself.
     */
    public static class SmallImages {
        public final List<String> imageUrls;

        public SmallImages(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public String toString() {
            return "SmallImages{" + "imageUrls=" + imageUrls + '}';
        }
    }

    /**
     * Wraps the images list from jsonContent in the same way as SmallImages.
     */
    public static class Images {
        public final List<String> imageUrls;

        public Images(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public String toString() {
            return "Images{" + "imageUrls=" + imageUrls + '}';
        }
    }
}
