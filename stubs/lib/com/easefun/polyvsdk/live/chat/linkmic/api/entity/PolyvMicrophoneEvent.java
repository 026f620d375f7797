// Stand-in for the Polyv live SDK's PolyvMicrophoneEvent (not served): a link-mic event of the chat room, handed on as it comes.
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import java.io.Serializable;

public class PolyvMicrophoneEvent implements Serializable {
}
