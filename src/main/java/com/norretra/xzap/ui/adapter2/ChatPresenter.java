package com.norretra.xzap.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.List;

/**
 * The live chat list as its resend buttons see it: chat or question mode, the room's chat manager,
 * the chat view told of each sent message, and each row's send state.
 */
class ChatPresenter {
    boolean chatMode;
    PolyvChatManager chatManager;
    ChatView chatView;
    List<PolyvChatMessage> messages;
    RecyclerView.Adapter<?> adapter;

    /** Marks the row at position sent or failed; with refresh, the row is rebound. */
    void updateSendState(boolean success, boolean refresh, int position) {
        messages.get(position).setSendSuccess(success);
        if (refresh) {
            adapter.notifyItemChanged(position);
        }
    }

    interface ChatView {
        SentMessageHandler getSentMessageHandler();
    }

    interface SentMessageHandler {
        void onMessageSent(CharSequence message);
    }
}
