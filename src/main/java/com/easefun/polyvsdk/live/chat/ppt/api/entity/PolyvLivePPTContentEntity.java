/*
 * Parses a JSON array of slide event records into a list of PolyvLivePPTContentEntity, one per
 * element, in array order. Each element has id, roomId, sessionid and time at its top level, plus
 * a content string that is itself JSON. The content's EVENT field picks which of four slice
 * classes parses that same string into onSliceParent.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceControl;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceDraw;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceOpen;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceParent;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceStart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.json.ChannelRestrictInfo;
import lib.json.LiveEventListener;

public class PolyvLivePPTContentEntity implements Serializable {
    /**
     * Null when EVENT matches none of the four handled names; the record is still kept in the
     * list.
     */
    public final PolyvLiveOnSliceParent onSliceParent;
    public final String id;
    public final String roomId;
    /**
     * Read from the lowercase key "sessionid", unlike the sessionId query parameter the API sends.
     */
    public final String sessionid;
    public final long time;

    public PolyvLivePPTContentEntity(PolyvLiveOnSliceParent onSliceParent, String id, String roomId, String sessionid, long time) {
        this.onSliceParent = onSliceParent;
        this.id = id;
        this.roomId = roomId;
        this.sessionid = sessionid;
        this.time = time;
    }

    /**
     * An empty array gives an empty list, never null. A parse failure on any element stops the
     * whole method, so no partial list is returned.
     */
    public static List<PolyvLivePPTContentEntity> jsonToObject(String data) throws Exception {
        LiveEventListener liveEventListener = new LiveEventListener(data);
        List<PolyvLivePPTContentEntity> datas = new ArrayList<>();
        for (int i = 0; i < liveEventListener.length(); i++) {
            ChannelRestrictInfo jsonObject = liveEventListener.getObject(i);
            String content = jsonObject.getString("content");
            // content is parsed here only to read EVENT; the chosen slice class gets the raw
            // string and parses it itself.
            ChannelRestrictInfo contentJson = new ChannelRestrictInfo(content);
            // Stays null unless one of the four branches below matches.
            PolyvLiveOnSliceParent onSliceParent = null;
            // the EVENT field selects which slice type the content is parsed as
            String event = contentJson.getString("EVENT");
            if ("onSliceControl".equals(event)) {
                onSliceParent = PolyvLiveOnSliceControl.jsonToObject(content);
            } else if ("onSliceDraw".equals(event)) {
                onSliceParent = PolyvLiveOnSliceDraw.jsonToObject(content);
            } else if ("onSliceOpen".equals(event)) {
                onSliceParent = PolyvLiveOnSliceOpen.jsonToObject(content);
            } else if ("onSliceStart".equals(event)) {
                onSliceParent = PolyvLiveOnSliceStart.jsonToObject(content);
            }

            String id = jsonObject.getString("id");
            String roomId = jsonObject.getString("roomId");
            String sessionid = jsonObject.getString("sessionid");
            // time is read as a long from the outer record, not from content.
            long time = jsonObject.getLong("time");

            PolyvLivePPTContentEntity polyvLivePPTContentEntity = new PolyvLivePPTContentEntity(onSliceParent, id, roomId, sessionid, time);
            datas.add(polyvLivePPTContentEntity);
        }
        return datas;
    }

    @Override
    public String toString() {
        return "PolyvLivePPTContentEntity{" + "onSliceParent=" + onSliceParent + ", id='" + id + '\'' + ", roomId='" + roomId + '\'' + ", sessionid='" + sessionid + '\'' + ", time=" + time + '}';
    }
}
