/*
 * Builds a sorted list of online link-mic users from two JSON payloads: an online-users object and
 * a mic-status array. jsonToObject parses each online user into an OnlineLinkMicUser and collapses
 * repeated userIds, using the PolyvChatManager's connect state and ids to decide whether a newer
 * entry for the local user replaces the old one. It then drops chatroom-sourced teachers when a
 * teacher from another source exists, and copies status and link-mic uid from the mic array onto
 * matching users. Finally LinkMicComparator orders the list by userType, status and the
 * parse-order onlineListPosition stamped during parsing.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import android.text.TextUtils;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 在线连麦用户列表实体类
 */
public class PolyvOnlineLinkMicUsersEntity {

    /**
     * A shared instance for callers; jsonToObject sorts with its own new instance instead.
     */
    public static LinkMicComparator linkMicComparator = new LinkMicComparator();

    /**
     * The server's online count, lowered by one for each repeated userId that is dropped or
     * replaced, so count 5 with one userId listed twice gives 4; chatroom teachers removed later
     * are not subtracted.
     */
    public final int count;

    public final List<OnlineLinkMicUser> onlineLinkMicUsers;

    public PolyvOnlineLinkMicUsersEntity(int count, List<OnlineLinkMicUser> onlineLinkMicUsers) {
        this.count = count;
        this.onlineLinkMicUsers = onlineLinkMicUsers;
    }

    /**
     * Throws JSONException if jsonOnline is not a JSON object or jsonMic is not a JSON array, and
     * the online object must carry a "userlist" array. With a null polyvChatManager, a repeated
     * userId always keeps the first-seen entry.
     */
    public static PolyvOnlineLinkMicUsersEntity jsonToObject(String jsonOnline, String jsonMic, PolyvChatManager polyvChatManager) throws Exception {
        List<OnlineLinkMicUser> userlist = new ArrayList<>();
        JSONObject messageData = new JSONObject(jsonOnline);
        int count = messageData.optInt("count");//用户在线数
        JSONArray jsonUserlist = messageData.optJSONArray("userlist");
        // Positions are handed out with post-increment, so the first kept user gets -1, the next
        // 0, then 1; only their relative order matters to the comparator.
        int onlineListPosition = -1;
        for (int i = 0; i < jsonUserlist.length(); i++) {
            JSONObject userlistInfo = jsonUserlist.optJSONObject(i);
            String clientIp = userlistInfo.optString("clientIp");
            String nick = userlistInfo.optString("nick");
            String pic = userlistInfo.optString("pic");
            if (pic.startsWith("//")) {
                pic = "http:" + pic;
            } else if (pic.startsWith("/")) {
                pic = "http://static-cdn.example" + pic;
            }
            String roomId = userlistInfo.optString("roomId");
            String uid = userlistInfo.optString("uid");
            String userId = userlistInfo.optString("userId");
            String userType = userlistInfo.optString("userType");
            String userSource = userlistInfo.optString("userSource");
            String actor = userlistInfo.optString("actor");
            // Stays null when the user JSON has no authorization object.
            OnlineLinkMicUser.Authorization authorization = null;
            JSONObject authorization_ = userlistInfo.optJSONObject("authorization");
            if (authorization_ != null) {
                String actor_ = authorization_.optString("actor");
                String bgColor_ = authorization_.optString("bgColor");
                String fColor_ = authorization_.optString("fColor");
                authorization = new OnlineLinkMicUser.Authorization(actor_, bgColor_, fColor_);
            }

            // Status and linkMicUid start empty and are filled in only if the mic array lists this
            // user.
            OnlineLinkMicUser onlineLinkMicUser = new OnlineLinkMicUser(clientIp, nick, pic, roomId, uid, userId, userType, "", "");
            onlineLinkMicUser.userSource = userSource;
            onlineLinkMicUser.actor = PolyvChatMessage.fitActor(actor, userType);
            onlineLinkMicUser.authorization = authorization;
            // Set whenever this userId is already in the list, whether or not the stored entry
            // gets replaced.
            boolean findSelf = false;
            //如果列表中已经存在该userId，不再重复添加
            for (int j = 0; j < userlist.size(); j++) {
                if (userlist.get(j).userId.equals(userId)) {
                    //已登录或重连成功时，若是自己的新连接，则用新数据替换旧数据
                    if (polyvChatManager != null &&
                            (PolyvChatManager.ConnectStatus.LOGINSUCCESS.equals(polyvChatManager.getConnectStatus())
                                    || PolyvChatManager.ConnectStatus.RECONNECTSUCCESS.equals(polyvChatManager.getConnectStatus()))
                            && userId.equals(polyvChatManager.getUserId())
                            && (uid.equals(polyvChatManager.getUid()) && !userlist.get(j).uid.equals(polyvChatManager.getLMSSocketId())
                            || uid.equals(polyvChatManager.getLMSSocketId()))) {
                        userlist.remove(j);
                        // The replacement is appended with a fresh position, so it sorts after
                        // users parsed earlier within the same status group.
                        onlineLinkMicUser.onlineListPosition = onlineListPosition++;
                        userlist.add(onlineLinkMicUser);
                    }
                    findSelf = true;
                    // Either branch leaves one entry for this userId, so the count drops to match.
                    count--;
                    break;
                }
            }

            if (!findSelf) {
                onlineLinkMicUser.onlineListPosition = onlineListPosition++;
                userlist.add(onlineLinkMicUser);
            }
        }

        //有非群聊来源的老师时，去掉群聊来源的老师
        List<OnlineLinkMicUser> chatroomTeacherList = new ArrayList<>();
        int lmsTeacherCount = 0;
        for (int i = 0; i < userlist.size(); i++) {
            OnlineLinkMicUser onlineLinkMicUser = userlist.get(i);
            if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(onlineLinkMicUser.userType)) {
                if ("chatroom".equals(onlineLinkMicUser.userSource)) {
                    chatroomTeacherList.add(onlineLinkMicUser);
                } else {
                    lmsTeacherCount++;
                }
            }
        }

        if (lmsTeacherCount > 0 && chatroomTeacherList.size() > 0) {
            // removeAll matches with equals, which OnlineLinkMicUser does not override, so exactly
            // the collected objects are removed.
            userlist.removeAll(chatroomTeacherList);
        }

        // Walked from last to first, each mic entry sets status and linkMicUid on every user
        // matching by uid or by userId. When several entries match one user, the entry nearest the
        // start of the array is written last and wins.
        JSONArray messageData_ = new JSONArray(jsonMic);
        for (int i = messageData_.length() - 1; i >= 0; i--) {
            JSONObject userlistInfo = messageData_.optJSONObject(i);
            String uid = userlistInfo.optString("uid");
            String userId = userlistInfo.optString("userId");
            String status = userlistInfo.optString("status");
            for (int j = 0; j < userlist.size(); j++) {
                if (userlist.get(j).uid.equals(uid) || userlist.get(j).userId.equals(userId)) {
                    userlist.get(j).status = status;
                    // linkMicUid takes the mic entry's userId, not its uid.
                    userlist.get(j).linkMicUid = userId;
                }
            }
        }
        // Collections.sort is stable, so users the comparator reports as equal, such as two
        // managers, keep their parse order.
        Collections.sort(userlist, new LinkMicComparator());
        return new PolyvOnlineLinkMicUsersEntity(count, userlist);
    }

    @Override
    public String toString() {
        return "PolyvOnlineLinkMicUsersEntity{" +
                "count=" + count +
                ", onlineLinkMicUsers=" + onlineLinkMicUsers +
                '}';
    }

    public static class LinkMicComparator implements Comparator<OnlineLinkMicUser> {


        private boolean isUseOnlineListPosition = true;
        @Override
        public int compare(OnlineLinkMicUser o1, OnlineLinkMicUser o2) {
            /*不按onlineListPosition排序时的规则*/
            if (!isUseOnlineListPosition){
                if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(o1.userType)){
                    return OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) ? 0 : -1;
                }

                if (OnlineLinkMicUser.STATUS_JOIN.equals(o1.status) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType)){
                    return OnlineLinkMicUser.STATUS_JOIN.equals(o2.status) ? 0 : -1;
                }
                if (OnlineLinkMicUser.USERTYPE_MANAGER.equals(o1.userType) &&
                        !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) && !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status)
                ) {
                    return OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType) ? 0 : -1;
                }
                if (OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o1.userType) &&
                        !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) && !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status)
                        && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType)
                ) {
                    return OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType) ? 0 : -1;
                }
                if (OnlineLinkMicUser.STATUS_WAIT.equals(o1.status) &&
                        !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) && !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status)
                        && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType) && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType)
                ) {
                    return OnlineLinkMicUser.STATUS_WAIT.equals(o2.status) ? 0 : -1;
                }

                return 0;
            }
            // The ranking is: teachers first, then users in join status ordered by
            // onlineListPosition, then managers, then assistants, then wait status by position,
            // then empty-status users by position. Take a student in join at position 3 against a
            // manager with empty status: the join check fires before any role check and returns
            // -1, so join status outranks the manager role.
            if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(o1.userType)){
                return OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) ? 0 : -1;
            }
            // Each o1 rule above is followed by its mirror for o2, so swapping the arguments flips
            // -1 to 1 and keeps the order consistent.
            if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType)) return 1;

            if (OnlineLinkMicUser.STATUS_JOIN.equals(o1.status) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType)){
                //双方都在连麦中时按照onlineListPosition排序
                if (OnlineLinkMicUser.STATUS_JOIN.equals(o2.status)){
                    return Integer.compare(o1.onlineListPosition, o2.onlineListPosition);
                }else {
                    return -1;
                }
            }
            if (OnlineLinkMicUser.STATUS_JOIN.equals(o2.status)) return 1;
            if (OnlineLinkMicUser.USERTYPE_MANAGER.equals(o1.userType) &&
                    !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) &&
                    !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status) && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType)
            ) {
                return -1;
            }
            // Two managers tie at 0 and so keep their parse order through the stable sort.
            if (OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType)) return OnlineLinkMicUser.USERTYPE_MANAGER.equals(o1.userType) ? 0 : 1;
            if (OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o1.userType) &&
                    !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) &&
                    !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status) &&
                    !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType) && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType)
            ) {
                return -1;
            }
            // Two assistants likewise tie at 0.
            if (OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType)) return OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o1.userType) ? 0 : 1;

            // By here neither user is a teacher, in join status, a manager or an assistant, so
            // only the wait and empty-status groups remain.
            if (OnlineLinkMicUser.STATUS_WAIT.equals(o1.status) &&
                    !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) &&
                    !OnlineLinkMicUser.STATUS_JOIN.equals(o2.status) && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType)
                    && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType)
            ) {
                if (OnlineLinkMicUser.STATUS_WAIT.equals(o2.status)){
                    //双方都在等待时按照onlineListPosition排序，保证等待位置不变
                    return Integer.compare(o1.onlineListPosition, o2.onlineListPosition);
                }else {
                    return -1;
                }

            }
            if (OnlineLinkMicUser.STATUS_WAIT.equals(o2.status)) return 1;
            // TextUtils.isEmpty treats null and "" alike, so a user whose status was never set
            // ranks in the default group. A user with any other status string falls through and
            // compares as 0.
            if (TextUtils.isEmpty(o1.status) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(o2.userType) &&
                    !OnlineLinkMicUser.USERTYPE_MANAGER.equals(o2.userType) && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(o2.userType) &&
                    TextUtils.isEmpty(o2.status)) {
                //双方都是默认状态时按照onlineListPosition排序，保证位置不变
                return Integer.compare(o1.onlineListPosition, o2.onlineListPosition);
            }
            return 0;
        }
    }

    /**
     * One user row: identity fields are final, while status and linkMicUid change as mic state
     * arrives.
     */
    public static class OnlineLinkMicUser {
        //用户角色 teacher,assistant,student,slice
        public static final String USERTYPE_TEACHER = "teacher";
        public static final String USERTYPE_ASSISTANT = "assistant";
        public static final String USERTYPE_MANAGER = "manager";
        public static final String USERTYPE_STUDENT = "student";
        public static final String USERTYPE_SLICE = "slice";

        //连麦用户的状态 默认状态，wait (等待连麦),join(连麦),
        public static final String STATUS_DEFAULT = "";
        public static final String STATUS_WAIT = "wait";
        public static final String STATUS_JOIN = "join";

        public final String clientIp;

        public final String nick;

        public final String pic;

        public final String roomId;

        public final String uid;

        public final String userId;

        public final String userType;

        /**
         * Filled from the mic array's "status"; the comparator ranks on it.
         */
        public String status;

        /**
         * Holds the matching mic entry's userId once one is found, and stays empty otherwise.
         */
        public String linkMicUid;

        /**
         * A package-private parse-order stamp, used as the tiebreaker within the join, wait and
         * empty-status groups.
         */
        int onlineListPosition;
        /**
         * Compared against "chatroom" to pick out the teachers that may be dropped.
         */
        String userSource;
        public Authorization authorization;
        public String actor;

        public OnlineLinkMicUser(String clientIp, String nick, String pic, String roomId, String uid, String userId, String userType, String status, String linkMicUid) {
            this.clientIp = clientIp;
            this.nick = nick;
            this.pic = pic;
            this.roomId = roomId;
            this.uid = uid;
            this.userId = userId;
            this.userType = userType;
            this.status = status;
            this.linkMicUid = linkMicUid;
        }

        public boolean isTeacherType() {
            return USERTYPE_TEACHER.equals(userType);
        }

        public boolean isManagerType() {
            return USERTYPE_MANAGER.equals(userType);
        }

        public boolean isAssistantType() {
            return USERTYPE_ASSISTANT.equals(userType);
        }

        public boolean isStudentType() {
            return USERTYPE_STUDENT.equals(userType);
        }

        public boolean isSliceType() {
            return USERTYPE_SLICE.equals(userType);
        }

        /**
         * An exact match to "", so a null status counts as not default here, even though the
         * comparator treats null as empty.
         */
        public boolean isDefaultStatus() {
            return STATUS_DEFAULT.equals(status);
        }

        public boolean isWaitStatus() {
            return STATUS_WAIT.equals(status);
        }

        public boolean isJoinStatus() {
            return STATUS_JOIN.equals(status);
        }

        public void setDefaultStatus() {
            this.status = STATUS_DEFAULT;
        }

        public void setWaitStatus() {
            this.status = STATUS_WAIT;
        }

        public void setJoinStatus() {
            this.status = STATUS_JOIN;
        }

        /**
         * jsonToObject writes the field directly, while outside callers update it through this
         * setter.
         */
        public void setLinkMicUid(String linkMicUid) {
            this.linkMicUid = linkMicUid;
        }

        @Override
        public String toString() {
            return "OnlineLinkMicUser{" +
                    "clientIp='" + clientIp + '\'' +
                    ", nick='" + nick + '\'' +
                    ", pic='" + pic + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userType='" + userType + '\'' +
                    ", status='" + status + '\'' +
                    ", linkMicUid='" + linkMicUid + '\'' +
                    ", onlineListPosition=" + onlineListPosition +
                    ", userSource='" + userSource + '\'' +
                    ", authorization=" + authorization +
                    ", actor='" + actor + '\'' +
                    '}';
        }

        //用户权限（聊天室身份）
        public static class Authorization {

            /**
             * Copied from the user's nested authorization object, with colours kept as the raw
             * strings sent by the server.
             */
            private String actor;
            private String bgColor;
            private String fColor;

            public Authorization(String actor, String bgColor, String fColor) {
                this.actor = actor;
                this.bgColor = bgColor;
                this.fColor = fColor;
            }

            public String getActor() {
                return actor;
            }

            public void setActor(String actor) {
                this.actor = actor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getfColor() {
                return fColor;
            }

            public void setfColor(String fColor) {
                this.fColor = fColor;
            }

            @Override
            public String toString() {
                return "Authorization{" +
                        "actor='" + actor + '\'' +
                        ", bgColor='" + bgColor + '\'' +
                        ", fColor='" + fColor + '\'' +
                        '}';
            }
        }

    }
}
