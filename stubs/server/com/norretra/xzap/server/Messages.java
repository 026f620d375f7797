// Stand-in for the app's API server, which cannot be had: the message-centre endpoints of net/ApiService.kt.
// getMessageList.do is the pattern for paged lists: filter the seed list, then ApiServer.page(...).
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
