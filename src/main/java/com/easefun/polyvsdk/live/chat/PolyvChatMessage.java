/*
 * Turns live-chat JSON into PolyvChatMessage objects that carry the sender, gift reward,
 * red-packet, ban-list and room fields. jsonToObject walks a history array from its last index to
 * its first. For each entry it builds a locally sent message when the sender's userId matches the
 * caller's, and a received message otherwise, then marks notice, red-packet and reward entries.
 * fromJsonObject maps one event object to one message. Every constructor that takes a time, and
 * setTime, run initIsShowTime, which compares against two static last-time fields shared by all
 * instances, so creation order decides which messages show a timestamp; resetLastTime clears that
 * shared state.
 */
package com.easefun.polyvsdk.live.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import shaded.json.ChannelRestrictInfo;
import shaded.json.LiveEventListener;

/**
 * 聊天消息实体类
 */
public class PolyvChatMessage {
 /**
  * 发送的消息
  */
 public final static int CHATTYPE_SEND = 0;
 /**
  * 接收的消息
  */
 public final static int CHATTYPE_RECEIVE = 1;
 
 /**
  * 公告消息
  */
 public final static int CHATTYPE_RECEIVE_NOTICE = 2;
 
 /**
  * 问答消息
  */
 public final static int CHATTYPE_RECEIVE_QUESTION = 3;

 /**
  * 发言事件
  */
 private static final String EVENT_SPEAK = "SPEAK";
 /**
  * 老师回答
  */
 public static final String EVENT_T_ANSWER = "T_ANSWER";
 /**
  * 学生提问
  */
 public static final String EVENT_S_QUESTION = "S_QUESTION";
 /**
  * 发起公告事件
  */
 public static final String EVENT_GONGGAO = "GONGGAO";
 /**
  * 登录
  */
 public static final String EVENT_LOGIN = "LOGIN";
 /**
  * 退出
  */
 public static final String EVENT_LOGOUT = "LOGOUT";
 /**
  * 打赏
  */
 public static final String EVENT_REWARD = "REWARD";
 /**
  * 封禁IP消息
  */
 public static final String EVENT_BANIP = "BANIP";
 /**
  * 踢人消息
  */
 public static final String EVENT_KICK = "KICK";
 /**
  * 直播间已经关闭
  */
 public static final String EVENT_CLOSEROOM = "CLOSEROOM";
 /**
  * 自定义消息
  */
 public static final String EVENT_CUSTOMER_MESSAGE = "CUSTOMER_MESSAGE";
 /**
  * 发送公告
  */
 public static final String EVENT_BULLETIN = "BULLETIN";
 /**
  * 点赞
  */
 public static final String EVENT_LIKES = "LIKES";
 /**
  * 送花
  */
 public static final String EVENT_FLOWERS = "FLOWERS";
 /**
  * 封禁
  */
 @Deprecated
 public static final String EVENT_SHIELD = "SHIELD";
 /**
  * 解禁
  */
 public static final String EVENT_UNSHIELD = "UNSHIELD";

 /**
  * 清空聊天记录
  */
 public static final String EVENT_REMOVE_HISTORY = "REMOVE_HISTORY";
 /**
  * 删除、撤回聊天内容
  */
 public static final String EVENT_REMOVE_CONTENT = "REMOVE_CONTENT";
 /**
  * 发送红包
  */
 public static final String EVENT_REDPAPER = "REDPAPER";
 /**
  * 领取红包
  */
 public static final String EVENT_GET_REDPAPER = "GET_REDPAPER";

 /**
  * 发送红包
  */
 private static final String MSGSOURCE_REDPAPER = "redpaper";
 /**
  * 领取红包
  */
 private static final String MSGSOUECE_GET_REDPAPER = "get_redpaper";
 /**
  * 间隔这么久时间的消息都要求显示时间
  */
 public static int SHOW_TIME_SPACE = 1000 * 120;
 /**
  * 最后一条接收消息的时间，与上一条间隔超过 SHOW_TIME_SPACE 时显示时间
  */
 private static long receiveLastTime = 0;
 /**
  * 最后一条发送消息的时间
  */
 private static long sendLastTime = 0;

 private String event;//事件名称
 private String id;//消息ID
 private long time;//时间
 /**
  * 是否发送成功
  */
 private boolean isSendSuccess;
 /**
  * 是否展示发送或者收到的消息的时间
  */
 private boolean isShowTime;
 private User user;//用户
 public List<User> banLists;//被封禁的用户
 private String content;//消息内容
 private String s_userId;//s_userId
 private String roomId;        //房间id
 private Value value;//消息的附加值
 /**
  * The text constructor stores a single entry here; the parsers store the message text as a
  * one-element array or a copy of the event's "values" array.
  */
 private CharSequence[] values;//消息的值
 /**
  * CHATTYPE_SEND from the text constructor and CHATTYPE_RECEIVE from the event constructor;
  * jsonToObject overrides either with CHATTYPE_RECEIVE_NOTICE for entries that have a msgSource or
  * a reward nickname.
  */
 private int chatType;//消息类型，通过这个来判断是发送的消息还是接收的消息
 private Content rewardContent;//关于赠送礼物的内容

 private int number;    //红包数
 private float totalAmount;    //红包总金额
 private String senderNick;    //红包发送人昵称(领取红包时的返回)
 /**
  * Set only by jsonToObject; the isHistory*RedPaper checks compare against it, so messages from
  * fromJsonObject leave it null and report false.
  */
 private String msgSource;    //消息来源
 private int count;//数量
 /**
  * Set only by jsonToObject, when a history entry's content object has a non-empty "unick".
  */
 private boolean isHistoryReward;    //是否为历史打赏记录
 private int onlineUserNumber;    //在线人数统计
 private String uid;    //uid
 private String image;//图片
 
 /**
  * 创建一个本地文本消息部件
  *
  * @param content 消息具体内容
  */
 public PolyvChatMessage(String content) {
  // time stays 0 here, so initIsShowTime is not run and the shared last-time fields are untouched;
  // the content field stays null and the text lives only in values[0].
  this.values = new String[1];
  this.values[0] = content;
  this.chatType = CHATTYPE_SEND;
 }

 public String getImage() {
  return image;
 }

 public void setImage(String image) {
  this.image = image;
 }

 public int getOnlineUserNumber() {
  return onlineUserNumber;
 }

 public void setOnlineUserNumber(int onlineUserNumber) {
  this.onlineUserNumber = onlineUserNumber;
 }

 public String getUid() {
  return uid;
 }

 public void setUid(String uid) {
  this.uid = uid;
 }

 /**
  * @param event   事件
  * @param content 内容
  * @param id      ID
  * @param time    时间
  * @param value   值
  * @param user    用户
  * @param values  消息具体内容
  */
 public PolyvChatMessage(String event, String content, String id, long time, Value value, User user,
                         CharSequence[] values) {
  // Passes isLast as false, so only the time-gap rule decides whether this message shows its time.
  this(event, content, id, time, value, user, values, false);
 }

 /**
  * @param event   事件
  * @param content 内容
  * @param id      ID
  * @param time    时间
  * @param value   值
  * @param user    用户
  * @param values  消息具体内容
  * @param isLast  是不是msg数组最后一条，如果是最后一条无论和上一条间隔多少时间都显示该条的时间
  */
 public PolyvChatMessage(String event, String content, String id, long time, Value value, User user,
                         CharSequence[] values, boolean isLast) {
  this.event = event;
  this.content = content;
  this.id = id;
  this.time = time;
  this.value = value;
  this.user = user;
  this.values = values;
  this.chatType = CHATTYPE_RECEIVE;//默认接收消息
  // Runs the receive branch, so every message built through this constructor advances
  // receiveLastTime, including those made by fromJsonObject.
  initIsShowTime(this.time, true, isLast);
 }

 /**
  * 重置最后显示的时间记录
  */
 public static void resetLastTime() {
  // After a reset, the next message cannot pass the gap test because the stored time is 0; a
  // received one shows its time only when isLast is true.
  sendLastTime = 0;
  receiveLastTime = 0;
 }

 /**
  * 初始化是否显示时间
  */
 private void initIsShowTime(long time, boolean isReceice) {
  // Delegates with isLast as false, leaving the decision to the gap rule alone.
  initIsShowTime(time, isReceice, false);
 }

 /**
  * 初始化是否显示时间
  *
  * @param time     时间
  * @param isLast   是不是msg数组最后一条，如果是最后一条无论和上一条间隔多少时间都显示该条的时间
  * @param isReceice 是否为接收的信息
  */
 private void initIsShowTime(long time, boolean isReceice, boolean isLast) {
  // A zero time returns before any state changes: isShowTime keeps its current value and neither
  // static last-time field moves.
  if (time == 0) {//没有时间的是本地消息，不做处理
   return;
  }
  if (!isReceice) {
   // Uses a signed difference, so a send time earlier than the previous one never shows. Example:
   // sendLastTime 1,000,000 and time 1,130,000 give 130,000, which exceeds 120,000, so the time is
   // shown.
   if (sendLastTime != 0 && time - sendLastTime > SHOW_TIME_SPACE) {
    isShowTime = true;
   }
   // The stored time advances whether or not this message shows its time, so each gap is measured
   // from the previous message only.
   sendLastTime = time;
  } else {
   // Uses an absolute difference, so the gap counts whichever way the times run. Example:
   // receiveLastTime 500,000 and time 300,000 give |−200,000| = 200,000, which is above 120,000,
   // so the time is shown. isLast forces the time on regardless of the gap.
   if ((receiveLastTime != 0 && Math.abs(time - receiveLastTime) > SHOW_TIME_SPACE) || isLast) {
    isShowTime = true;
   }
   receiveLastTime = time;
  }
 }

 /**
  * Returns actor unchanged when it is non-empty; otherwise maps userType teacher, manager and
  * assistant to their Chinese titles. Any other type, such as student, gets back the original
  * empty or null actor.
  */
 public static String fitActor(String actor, String userType) {
  if (TextUtils.isEmpty(actor)) {
   if ("teacher".equals(userType)) {
    actor = "讲师";
   } else if ("manager".equals(userType)) {
    actor = "管理员";
   } else if ("assistant".equals(userType)) {
    actor = "助教";
   }
  }
  return actor;
 }

 /**
  * 客户端格式化消息使用
  * @param data 消息JSON数组字符串
  * @param userId 用户id
  * @return 解析后的集合
  */
 public static List<PolyvChatMessage> jsonToObject(String data, String userId) throws Exception {
  // Parses the whole string up front; the method declares Exception and handles no parse failure
  // itself.
  LiveEventListener jsonArray = new LiveEventListener(data);
  List<PolyvChatMessage> lists = new LinkedList<>();
  boolean isLast;

  // Walks from the last index down to 0, so the returned list holds the entries in reverse array
  // order, and the first message built, at index length-1, is the one that gets isLast true.
  for (int j = jsonArray.length() - 1; j >= 0; j--) {
   ChannelRestrictInfo item = jsonArray.optJsonObject(j);
   final String stringContent = item.optString("content");
   final String stringId = item.optString("id");
   final long longTime = item.optLong("time");

   // Reads the "user" object without a null check, so each history entry is expected to carry one.
   ChannelRestrictInfo json = item.optJsonObject("user");
   final String clientIP = json.optString("clientIp");
   final String nick = json.optString("nick");
   String pic = json.optString("pic");

   if(pic.startsWith("//")){
    pic = "http:" + pic;
   } else if (pic.startsWith("/")) {
    pic = "http://cdn.example" + pic;
   }
   final String roomId = json.optString("roomId");
   final String uuid = json.optString("uid");
   final String stringUserId = json.optString("userId");
   final String stringUserType = json.optString("userType");
   String actor = json.optString("actor");

   // Authorization is optional; without an "authorization" object the user's authorization stays
   // null.
   ChannelRestrictInfo json2 = json.optJsonObject("authorization");
   User.Authorization authorization = null;
   if (json2 != null) {
    String actor2 = json2.optString("actor");
    String bgColor = json2.optString("bgColor");
    String fColor = json2.optString("fColor");
    authorization = new User.Authorization(actor2, bgColor, fColor);
   }
   User userObj = new User(clientIP, nick, pic, roomId, uuid, stringUserId, stringUserType);
   actor = fitActor(actor, stringUserType);
   userObj.setActor(actor);
   userObj.setAuthorization(authorization);
   PolyvChatMessage model = null;

   // userId must be non-null here. A match builds the message with the text constructor, so its
   // user stays null and its content field stays empty apart from values[0].
   if (userId.equals(stringUserId)) {//自己发送的消息，需要重新配置时间
    model = new PolyvChatMessage(stringContent);
    model.setId(stringId);
    isLast = (j == jsonArray.length() - 1);
    // Passes isReceice as true, so the caller's own history messages share receiveLastTime with
    // everyone else's; the gap is therefore measured across all senders in the array.
    model.setTime(longTime, true, isLast);
    model.setSendSuccess(true);
   } else {
    isLast = (j == jsonArray.length() - 1);
    // Event and content are left as empty strings; the text is carried only in values.
    model = new PolyvChatMessage("", "", stringId, longTime, null, userObj, new String[]{stringContent}, isLast);
   }

   String image = item.optString("image");
   model.image = image;

   final String msgSource = item.optString("msgSource");
   model.msgSource = msgSource;
   // Any non-empty msgSource turns the entry into a notice, even when it is neither red-packet
   // kind.
   if (!TextUtils.isEmpty(msgSource)) {
    model.setChatType(CHATTYPE_RECEIVE_NOTICE);
    if (MSGSOURCE_REDPAPER.equals(msgSource)) {
     int number = item.optInt("number");
     // optDouble is narrowed to float, so very precise amounts lose digits.
     float totalAmount = (float) item.optDouble("totalAmount");
     model.setNumber(number);
     model.setTotalAmount(totalAmount);
    } else if (MSGSOUECE_GET_REDPAPER.equals(msgSource)) {
     String nickname = item.optString("nickname");
     // Own messages have no user yet, so the parsed user is attached before its nick is replaced
     // by the "nickname" of the person who claimed the red packet.
     if (model.getUser() == null) {
      model.setUser(userObj);
     }
     model.getUser().setNick(nickname);
     String senderNick = item.optString("senderNick");
     model.setSenderNick(senderNick);
    }
   }

   // Only entries whose content is an object can carry reward data; the gift and user images get
   // the same URL normalization as the avatar.
   ChannelRestrictInfo contentJson = item.optJsonObject("content");
   if (contentJson!=null) {
    String gimg = contentJson.optString("gimg");
    if(gimg.startsWith("//")){
     gimg = "http:" + gimg;
    } else if (gimg.startsWith("/")) {
     gimg = "http://cdn.example" + gimg;
    }
    String rewardContent = contentJson.optString("rewardContent");
    String uimg = contentJson.optString("uimg");
    if(uimg.startsWith("//")){
     uimg = "http:" + uimg;
    } else if (uimg.startsWith("/")) {
     uimg = "http://cdn.example" + uimg;
    }
    String unick = contentJson.optString("unick");
    // A non-empty "unick" is what marks the entry as a reward record; without it the parsed images
    // and text are discarded and rewardContent stays null.
    if (!TextUtils.isEmpty(unick)) {
     model.isHistoryReward = true;
     model.setChatType(CHATTYPE_RECEIVE_NOTICE);
     model.rewardContent = new Content(gimg, rewardContent, uimg, unick);
    }
   }

   // Every array entry yields exactly one message; nothing is filtered out.
   lists.add(model);
  }
  return lists;
 }

 /**
  * 客户端格式化消息使用
  * @param data 消息JSON对象
  * @return 解析后的消息
  */
 public static PolyvChatMessage fromJsonObject(ChannelRestrictInfo data) {
  // A null input returns null instead of a message.
  if(data!=null) {
   final String stringEvent = data.optString("EVENT");
   final int onlineUserNumber = data.optInt("onlineUserNumber");
   final String uuid = data.optString("uid");
   Content rewardContent = null;
   // Only REWARD events build a Content object, and their "content" object is read without a null
   // check.
   if (EVENT_REWARD.equals(stringEvent)) {
    ChannelRestrictInfo contentJson = data.optJsonObject("content");
    String gimg = contentJson.optString("gimg");
    if(gimg.startsWith("//")){
     gimg = "http:" + gimg;
    } else if (gimg.startsWith("/")) {
     gimg = "http://cdn.example" + gimg;
    }
    String rewardContent1 = contentJson.optString("rewardContent");
    String uimg = contentJson.optString("uimg");
    if(uimg.startsWith("//")){
     uimg = "http:" + uimg;
    } else if (uimg.startsWith("/")) {
     uimg = "http://cdn.example" + uimg;
    }
    String unick = contentJson.optString("unick");
    rewardContent = new Content(gimg, rewardContent1, uimg, unick);
   }
   final String stringContent = data.optString("content");
   final int number = data.optInt("number");
   final float totalAmount = (float) data.optDouble("totalAmount");
   final String nickname = data.optString("nickname");
   final String senderNick = data.optString("senderNick");
   final String nick = data.optString("nick");
   final int count = data.optInt("count");
   final String stringId = data.optString("id");
   final long longTime = data.optLong("time");
   // The "value" object is optional; without it value stays null.
   ChannelRestrictInfo valueJson = data.optJsonObject("value");

   Value value = null;
   if (valueJson != null) {
    boolean closed = valueJson.optBoolean("closed");
    String roomId = valueJson.optString("roomId");
    value = new Value(closed, roomId);
   }
   final String stringUserId = data.optString("s_userId");
   final String roomId = data.optString("roomId");
   ChannelRestrictInfo json = data.optJsonObject("user");
   User userObj = null;
   // The "user" object is optional; userObj stays null when it is absent.
   if (json != null) {
    final String clientIP = json.optString("clientIp");
    final String nick2 = json.optString("nick");
    String pic = json.optString("pic");
    if(pic.startsWith("//")){
     pic = "http:" + pic;
    } else if (pic.startsWith("/")) {
     pic = "http://cdn.example" + pic;
    }
    final String roomId2 = json.optString("roomId");
    final String uuid2 = json.optString("uid");
    final String stringUserId2 = json.optString("userId");
    final String stringUserType = json.optString("userType");
    String actor = json.optString("actor");

    ChannelRestrictInfo json2 = json.optJsonObject("authorization");
    User.Authorization authorization = null;
    if (json2 != null) {
     String actor2 = json2.optString("actor");
     String bgColor = json2.optString("bgColor");
     String fColor = json2.optString("fColor");
     authorization = new User.Authorization(actor2, bgColor, fColor);
    }
    userObj = new User(clientIP, nick2, pic, roomId2, uuid2, stringUserId2, stringUserType);
    actor = fitActor(actor, stringUserType);
    userObj.setActor(actor);
    userObj.setAuthorization(authorization);
   }

   // Copies the "values" array into strings one by one; values stays null when the key is missing.
   String[] values = null;
   LiveEventListener valuesJson = data.optJsonArray("values");
   if (valuesJson != null && valuesJson.length() >= 0) {
    values = new String[valuesJson.length()];
    for (int valueIndex = 0; valueIndex < valuesJson.length(); valueIndex++) {
     String valueData = valuesJson.optString(valueIndex);
     values[valueIndex] = valueData;
    }
   }

   //解析被禁言的用户列表
   List<User> banLists = null;
   // The banned users come from "userIds" as full user objects; banLists stays null when the array
   // is missing or empty. These users get no actor or authorization.
   LiveEventListener banJson = data.optJsonArray("userIds");
   if (banJson != null && banJson.length() > 0) {
    banLists = new ArrayList<>();
    for (int banIndex = 0; banIndex < banJson.length(); banIndex++) {
     ChannelRestrictInfo banData = banJson.optJsonObject(banIndex);
     final String clientIP = banData.optString("clientIp");
     final String nick2 = banData.optString("nick");
     String pic = banData.optString("pic");
     if(pic.startsWith("//")){
      pic = "http:" + pic;
     } else if (pic.startsWith("/")) {
      pic = "http://cdn.example" + pic;
     }
     final String roomId2 = banData.optString("roomId");
     final String uuid2 = banData.optString("uid");
     final String stringUserId2 = banData.optString("userId");
     final String stringUserType = banData.optString("userType");

     User user = new User(clientIP, nick2, pic, roomId2, uuid2, stringUserId2, stringUserType);
     banLists.add(user);
    }
   }

   final String image = data.optString("image");

   PolyvChatMessage message;
   // Without a "user" object, a top-level "nick" wins, then "nickname", and each becomes a User
   // that has only its nick set. Example: {"nick":"A"} yields user A with empty IP, avatar, room,
   // uid, id and type. Otherwise userObj is used, which may be null.
   if (!TextUtils.isEmpty(nick) && json == null) {
    message = new PolyvChatMessage(stringEvent, stringContent, stringId, longTime, value,
            new User("", nick, "", "", "", "", ""), values);
   } else if (!TextUtils.isEmpty(nickname) && json == null) {
    message = new PolyvChatMessage(stringEvent, stringContent, stringId, longTime, value,
            new User("", nickname, "", "", "", "", ""), values);
   } else {
    message = new PolyvChatMessage(stringEvent, stringContent, stringId, longTime, value,
            userObj, values);
   }

   // The remaining fields are set directly after construction; msgSource and isHistoryReward are
   // left unset, so messages from this path never count as history red-packet or reward records.
   message.banLists = banLists;
   message.rewardContent = rewardContent;
   message.senderNick = senderNick;
   message.number = number;
   message.totalAmount = totalAmount;
   message.count = count;
   message.onlineUserNumber = onlineUserNumber;
   message.uid = uuid;
   message.s_userId = stringUserId;
   message.roomId = roomId;
   message.image = image;

   return message;
  } else {
   return null;
  }
 }

 public String getEvent() {
  return event;
 }

 public void setEvent(String event) {
  this.event = event;
 }

 public String getId() {
  return id;
 }

 public void setId(String id) {
  this.id = id;
 }

 public long getTime() {
  return time;
 }

 public void setTime(long time) {
  // Takes the send branch: it updates sendLastTime and ignores receiveLastTime.
  setTime(time, false, false);
 }

 public void setTime(long time, boolean isReceice, boolean isLast) {
  this.time = time;
  // The time is stored before the check runs. A later call can set isShowTime to true but never
  // back to false, so clearing it needs setShowTime.
  initIsShowTime(this.time, isReceice, isLast);
 }

 public boolean isSendSuccess() {
  return isSendSuccess;
 }

 public boolean isShowTime() {
  return isShowTime;
 }

 public void setSendSuccess(boolean isSendSuccess) {
  this.isSendSuccess = isSendSuccess;
 }

 public void setShowTime(boolean isShowTime) {
  this.isShowTime = isShowTime;
 }

 public User getUser() {
  return user;
 }

 public void setUser(User user) {
  this.user = user;
 }

 public String getContent() {
  return content;
 }

 public void setContent(String content) {
  this.content = content;
 }

 public Value getValue() {
  return value;
 }

 public void setValue(Value value) {
  this.value = value;
 }

 public String getS_userId() {
  return s_userId;
 }

 public void setS_userId(String s_userId) {
  this.s_userId = s_userId;
 }

 public String getRoomId() {
  return roomId;
 }

 public void setRoomId(String roomId) {
  this.roomId = roomId;
 }

 public CharSequence[] getValues() {
  return values;
 }

 public void setValues(CharSequence[] values) {
  this.values = values;
 }

 public int getChatType() {
  return chatType;
 }

 public void setChatType(int chatType) {
  this.chatType = chatType;
 }

 public Content getRewardContent() {
  return rewardContent;
 }

 public void setRewardContent(Content rewardContent) {
  this.rewardContent = rewardContent;
 }

 public int getNumber() {
  return number;
 }

 public void setNumber(int number) {
  this.number = number;
 }

 public float getTotalAmount() {
  return totalAmount;
 }

 public void setTotalAmount(float totalAmount) {
  this.totalAmount = totalAmount;
 }

 public String getSenderNick() {
  return senderNick;
 }

 public void setSenderNick(String senderNick) {
  this.senderNick = senderNick;
 }

 public int getCount() {
  return count;
 }

 public void setCount(int count) {
  this.count = count;
 }

 public boolean isHistoryReward() {
  return isHistoryReward;
 }

 /**
  * 是否为历史发送红包记录
  */
 public boolean isHistorySendRedPaper() {
  // A null msgSource compares as false.
  return MSGSOURCE_REDPAPER.equals(msgSource);
 }

 /**
  * 是否为历史领取红包记录
  */
 public boolean isHistoryGetRedPaper() {
  return MSGSOUECE_GET_REDPAPER.equals(msgSource);
 }

 /**
  * 是否为历史红包记录<br>
  * 包含发送红包和领取红包记录
  */
 public boolean isHistoryRedPaper() {
  // True for either kind of red-packet history entry; any other non-empty msgSource still gives
  // false.
  return isHistorySendRedPaper() || isHistoryGetRedPaper();
 }

 @Override
 public String toString() {
  return "PolyvChatMessage{" +
          "event='" + event + '\'' +
          ", id='" + id + '\'' +
          ", time=" + time +
          ", user=" + user +
          ", banLists=" + banLists +
          ", content='" + content + '\'' +
          ", s_userId='" + s_userId + '\'' +
          ", roomId='" + roomId + '\'' +
          ", value=" + value +
          ", values=" + Arrays.toString(values) +
          ", chatType=" + chatType +
          ", isSendSuccess=" + isSendSuccess +
          ", isShowTime=" + isShowTime +
          ", rewardContent=" + rewardContent +
          ", number=" + number +
          ", totalAmount=" + totalAmount +
          ", senderNick='" + senderNick + '\'' +
          ", msgSource='" + msgSource + '\'' +
          ", count=" + count +
          ", isHistoryReward=" + isHistoryReward +
          ", onlineUserNumber=" + onlineUserNumber +
          ", uid='" + uid + '\'' +
          ", image='" + image + '\'' +
          '}';
 }

 /**
  * 值对象
  */
 public static class Value {
  /**
   * Filled from the event's "value" object by fromJsonObject.
   */
  private boolean closed;    //是否关闭
  private String roomId;    //房间id

  public Value(boolean closed, String roomId) {
   this.closed = closed;
   this.roomId = roomId;
  }

  public boolean isClosed() {
   return closed;
  }

  public void setClosed(boolean closed) {
   this.closed = closed;
  }

  public String getRoomId() {
   return roomId;
  }

  public void setRoomId(String roomId) {
   this.roomId = roomId;
  }

  @Override
  public String toString() {
   return "Value{" +
           "closed=" + closed +
           ", roomId='" + roomId + '\'' +
           '}';
  }
 }

 /**
  * 用户对象
  */
 public static class User {
  private String actor;    //用户头衔，如讲师、管理员等
  private Authorization authorization;
  private String clientIp;    //用户IP
  private String nick;    //用户昵称
  private String pic;    //用户头像
  private String roomId;    //房间号
  private String uid;    //uid
  private String userId;    //用户id
  private String userType;    //用户类型：student学生，teacher老师，assistant助教，manager管理员

  public User(String clientIP, String nick, String pic, String roomId, String uid, String stringUserId, String stringUserType) {
   // Leaves authorization null; both parsers attach it afterwards through setAuthorization, and
   // also set actor through setActor.
   this(clientIP, nick, pic, roomId, uid, stringUserId, stringUserType, null);
  }

  public User(String clientIP, String nick, String pic, String roomId, String uid, String stringUserId, String stringUserType, Authorization authorization) {
   this.clientIp = clientIP;
   this.nick = nick;
   this.pic = pic;
   this.roomId = roomId;
   this.uid = uid;
   this.userId = stringUserId;
   this.userType = stringUserType;
   this.authorization = authorization;
  }

  public String getActor() {
   return actor;
  }

  public void setActor(String actor) {
   this.actor = actor;
  }

  public Authorization getAuthorization() {
   return authorization;
  }

  public void setAuthorization(Authorization authorization) {
   this.authorization = authorization;
  }

  public String getClientIp() {
   return clientIp;
  }

  public void setClientIp(String clientIp) {
   this.clientIp = clientIp;
  }

  public String getNick() {
   return nick;
  }

  public void setNick(String nick) {
   this.nick = nick;
  }

  public String getPic() {
   return pic;
  }

  public void setPic(String pic) {
   this.pic = pic;
  }

  public String getRoomId() {
   return roomId;
  }

  public void setRoomId(String roomId) {
   this.roomId = roomId;
  }

  public String getUid() {
   return uid;
  }

  public void setUid(String uid) {
   this.uid = uid;
  }

  public String getUserId() {
   return userId;
  }

  public void setUserId(String userId) {
   this.userId = userId;
  }

  public String getUserType() {
   return userType;
  }

  public void setUserType(String userType) {
   this.userType = userType;
  }

  @Override
  public String toString() {
   return "User{" +
           "actor='" + actor + '\'' +
           ", clientIp='" + clientIp + '\'' +
           ", nick='" + nick + '\'' +
           ", pic='" + pic + '\'' +
           ", roomId='" + roomId + '\'' +
           ", uid='" + uid + '\'' +
           ", userId='" + userId + '\'' +
           ", userType='" + userType + '\'' +
           ", authorization=" + authorization +
           '}';
  }

  /**
   * Built from the "authorization" object inside a user; actor here is read separately from the
   * user's own actor and is not passed through fitActor.
   */
  public static class Authorization {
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

 /**
  * 关于赠送礼物
  */
 public static class Content {
  /**
   * gimg and uimg hold URLs already normalized by the parsers; unick is the nickname whose
   * presence marks a history reward.
   */
  private String gimg;
  private String rewardContent;
  private String uimg;
  private String unick;

  public Content(String gimg, String rewardContent, String uimg, String unick) {
   this.gimg = gimg;
   this.rewardContent = rewardContent;
   this.uimg = uimg;
   this.unick = unick;
  }

  public String getGimg() {
   return gimg;
  }

  public void setGimg(String gimg) {
   this.gimg = gimg;
  }

  public String getRewardContent() {
   return rewardContent;
  }

  public void setRewardContent(String rewardContent) {
   this.rewardContent = rewardContent;
  }

  public String getUimg() {
   return uimg;
  }

  public void setUimg(String uimg) {
   this.uimg = uimg;
  }

  public String getUnick() {
   return unick;
  }

  public void setUnick(String unick) {
   this.unick = unick;
  }

  public boolean isMoneyReward() {
   // An empty or null gift image means a money reward; since the parsers rewrite only values that
   // start with "/", an empty gimg stays empty.
   return TextUtils.isEmpty(gimg);
  }

  public boolean isPropReward() {
   // The exact complement of isMoneyReward, so every reward is exactly one of the two kinds.
   return !isMoneyReward();
  }

  @Override
  public String toString() {
   return "Content{" +
           "gimg='" + gimg + '\'' +
           ", rewardContent='" + rewardContent + '\'' +
           ", uimg='" + uimg + '\'' +
           ", unick='" + unick + '\'' +
           '}';
  }
 }
}
