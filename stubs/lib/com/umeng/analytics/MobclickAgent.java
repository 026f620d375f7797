// Stand-in for Umeng analytics' MobclickAgent: analytics is a host; the served SDK (8.0.0) needs Umeng's common SDK,
// whose served jar fails bytecode verification here. The plain stand-in keeps the events it is given.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /** The event ids reported, oldest first. */
    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }
}
