// Stand-in for the Polyv live SDK's PolyvChatQuizListener (not served): whether the channel has a quiz.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvChatQuizListener implements NetUtilApiListener {
    public abstract void success(boolean hasQuiz);
}
