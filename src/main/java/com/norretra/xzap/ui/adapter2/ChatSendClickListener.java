/*
 * Click handler for a chat row's send icon that sends the row's message again through the owner
 * presenter. It hides the icon first, then chooses chat or question sending from the owner's
 * chatMode flag. It reports success or failure to updateSendState with the row position. Only a
 * successful chat send also passes the message's first value to the view's sent-message handler.
 */
package com.norretra.xzap.ui.adapter2;

import android.view.View;
import android.widget.ImageView;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

class ChatSendClickListener implements View.OnClickListener {
    final ChatPresenter owner;
    final ImageView sendIcon;
    final PolyvChatMessage message;
    final int position;

    ChatSendClickListener(ChatPresenter owner, ImageView sendIcon,
            PolyvChatMessage message, int position) {
        this.owner = owner;
        this.sendIcon = sendIcon;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        sendIcon.setVisibility(View.GONE);
        if (owner.chatMode) {
            if (owner.chatManager.sendChatMessage(message)) {
                owner.chatView.getSentMessageHandler().onMessageSent(message.getValues()[0]);
                owner.updateSendState(true, true, position);
            } else {
                owner.updateSendState(false, true, position);
            }
        } else {
            if (owner.chatManager.sendQuestionMsg(message)) {
                owner.updateSendState(true, true, position);
            } else {
                owner.updateSendState(false, true, position);
            }
        }
    }
}
