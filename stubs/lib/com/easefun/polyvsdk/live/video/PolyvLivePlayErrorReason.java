// Stand-in for the Polyv live SDK's PolyvLivePlayErrorReason (not served): why a live play failed.
package com.easefun.polyvsdk.live.video;

public class PolyvLivePlayErrorReason {
    public enum ErrorType {
        APP_ID_EMPTY, APP_SECRET_EMPTY, NETWORK_DENIED, CHANNEL_NULL, LIVE_UID_NOT_EQUAL, LIVE_CID_NOT_EQUAL,
        RESTRICT_NULL, RESTRICT_ERROR, START_ERROR, LIVE_PLAY_ERROR;

        /** The number shown as "error code": the type's place in this list, from 1. */
        public int getCode() {
            return ordinal() + 1;
        }
    }

    private final ErrorType type;
    private String errorMsg = "";

    public PolyvLivePlayErrorReason(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
