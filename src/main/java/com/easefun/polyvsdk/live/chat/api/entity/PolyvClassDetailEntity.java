/*
 * Holds a parsed class detail and its channel menus as Parcelable values, so they can travel
 * through an Android Parcel. Each type writes its fields in a fixed order and reads them back in
 * the same order in a protected Parcel constructor. The CREATOR fields expose those constructors
 * to the platform. The outer type's fields are final, while ChannelMenu's fields are public and
 * assignable.
 */
package com.easefun.polyvsdk.live.chat.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 班级详情实体
 */
public class PolyvClassDetailEntity implements Parcelable {
    public final String coverImage;
    public final String publisher;
    public final long likes;
    public final long pageView;
    public final String name;
    /**
     * startTime字段可能为null
     */
    public final String startTime;
    public final String status;
    public final String desc;
    public final List<ChannelMenu> channelMenus;

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * channelMenus.
     */
    public PolyvClassDetailEntity(String coverImage, String publisher, long likes, long pageView, String name, String startTime, String status, String desc, List<ChannelMenu> channelMenus) {
        this.coverImage = coverImage;
        this.publisher = publisher;
        this.likes = likes;
        this.pageView = pageView;
        this.name = name;
        this.startTime = startTime;
        this.status = status;
        this.desc = desc;
        this.channelMenus = channelMenus;
    }

    @Override
    public String toString() {
        // A null startTime or content prints as 'null' inside quotes, the same as the literal text
        // would.
        return "PolyvClassDetailEntity{" +
                "coverImage='" + coverImage + '\'' +
                ", publisher='" + publisher + '\'' +
                ", likes=" + likes +
                ", pageView=" + pageView +
                ", name='" + name + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status='" + status + '\'' +
                ", desc='" + desc + '\'' +
                ", channelMenus=" + channelMenus +
                '}';
    }

    /**
     * One menu entry: its type string, display name, sort position ordered, and optional content.
     */
    public static class ChannelMenu implements Parcelable {
        /**
         * These are the known menuType values, but the parser stores whatever string the server
         * sends, so menuType may hold others.
         */
        public static final String MENUTYPE_CHAT = "chat";      // 评论区
        public static final String MENUTYPE_DESC = "desc";      // 直播简介
        public static final String MENUTYPE_IFRAME = "iframe";  // 嵌入链接
        public static final String MENUTYPE_QUIZ = "quiz";      // 问答区
        public static final String MENUTYPE_TEXT = "text";      // 文字链接
        public String menuType;
        public String name;
        public int ordered;
        /**
         * content字段可能为null
         */
        public String content;

        public ChannelMenu(String menuType, String name, int ordered, String content) {
            this.menuType = menuType;
            this.name = name;
            this.ordered = ordered;
            this.content = content;
        }

        @Override
        public String toString() {
            return "ChannelMenu{" +
                    "menuType='" + menuType + '\'' +
                    ", name='" + name + '\'' +
                    ", ordered=" + ordered +
                    ", content='" + content + '\'' +
                    '}';
        }

        /**
         * Rebuilds a ChannelMenu through the protected Parcel constructor; newArray only allocates
         * an empty array.
         */
        public static final Creator<ChannelMenu> CREATOR = new Creator<ChannelMenu>() {
            @Override
            public ChannelMenu createFromParcel(Parcel in) {
                return new ChannelMenu(in);
            }

            @Override
            public ChannelMenu[] newArray(int size) {
                return new ChannelMenu[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order menuType, name, ordered, content must match the reads in
            // ChannelMenu(Parcel). Changing one without the other shifts every later field.
            dest.writeString(this.menuType);
            dest.writeString(this.name);
            dest.writeInt(this.ordered);
            // writeString accepts null, so a null content survives the round trip.
            dest.writeString(this.content);
        }

        protected ChannelMenu(Parcel in) {
            this.menuType = in.readString();
            this.name = in.readString();
            this.ordered = in.readInt();
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }
    }

    /**
     * Used by the platform to rebuild the outer entity, with the same contract as
     * ChannelMenu.CREATOR.
     */
    public static final Creator<PolyvClassDetailEntity> CREATOR = new Creator<PolyvClassDetailEntity>() {
        @Override
        public PolyvClassDetailEntity createFromParcel(Parcel in) {
            return new PolyvClassDetailEntity(in);
        }

        @Override
        public PolyvClassDetailEntity[] newArray(int size) {
            return new PolyvClassDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is coverImage and publisher as strings, then likes and pageView as longs, then
        // name, startTime, status and desc as strings, then the menu list. The Parcel constructor
        // reads in exactly this order.
        dest.writeString(this.coverImage);
        dest.writeString(this.publisher);
        dest.writeLong(this.likes);
        dest.writeLong(this.pageView);
        dest.writeString(this.name);
        dest.writeString(this.startTime);
        dest.writeString(this.status);
        dest.writeString(this.desc);
        // writeTypedList writes the list size and then each menu through its own writeToParcel.
        dest.writeTypedList(this.channelMenus);
    }

    protected PolyvClassDetailEntity(Parcel in) {
        this.coverImage = in.readString();
        this.publisher = in.readString();
        this.likes = in.readLong();
        this.pageView = in.readLong();
        this.name = in.readString();
        this.startTime = in.readString();
        this.status = in.readString();
        this.desc = in.readString();
        // createTypedArrayList reads the menus back with ChannelMenu.CREATOR into a new ArrayList,
        // so the restored list is a different instance from the one written.
        this.channelMenus = in.createTypedArrayList(ChannelMenu.CREATOR);
    }
}
