// Stand-in for the app's API server, which cannot be had: the message-centre endpoints of net/ApiService.kt
// (list, mark one or all read, unread counts).
// getMessageList.do is the pattern for paged lists: filter the seed list, then ApiServer.page(...).
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.page;
import static com.norretra.xzap.server.ApiServer.state;

final class Messages {
    private Messages() {
    }

    static void register() {
        on("message/getMessageList.do", true, r -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject m : state().list("messages")) {
                if (m.get("messageType").getAsString().equals(r.get("message_type"))) shown.add(m);
            }
            return page(shown, r.get("pageIndex"), r.get("pageSize"));
        });
        on("message/messageInfo.do", true, r -> {
            for (JsonObject m : state().list("messages")) {
                if (m.get("id").getAsString().equals(r.get("message_id"))) m.addProperty("isRead", "1");
            }
            return null;
        });
        on("message/updateAllMsgIsRead.do", true, r -> {
            if (unread("1") + unread("2") == 0) throw fail(10032, "no unread messages");
            state().list("messages").forEach(m -> m.addProperty("isRead", "1"));
            return null;
        });
        on("message/unReadMessageNum.do", true, r -> Map.of("unReadPrivateMessageNum", unread("2"), "systemMessageNum", unread("1")));
    }

    /** Unread messages of the type ("1" system, "2" private). */
    static int unread(String messageType) {
        int n = 0;
        for (JsonObject m : state().list("messages")) {
            if (m.get("messageType").getAsString().equals(messageType) && "0".equals(m.get("isRead").getAsString())) n++;
        }
        return n;
    }
}
