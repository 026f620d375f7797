/*
 * Parses a link-mic join request message into the room id and a User record that holds the
 * requester's profile and state fields, all kept as strings.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import lib.json.ChannelRestrictInfo;

public class PolyvJoinRequestEntity {
	public final String roomId;
	public final User user;

	public PolyvJoinRequestEntity(String roomId, User user) {
		this.roomId = roomId;
		this.user = user;
	}

	public static PolyvJoinRequestEntity jsonToObject(String json) throws Exception {
		ChannelRestrictInfo dataJson = new ChannelRestrictInfo(json);
		String roomId = dataJson.getString("roomId");

		ChannelRestrictInfo userJson = dataJson.getObject("user");
		String nick = userJson.getString("nick");
		String pic =  userJson.getString("pic");
		if (pic.startsWith("//")) {
			pic = "http:" + pic;
		} else if (pic.startsWith("/")) {
			pic = "http://static.media.example" + pic;
		}
		// The user object carries its own roomId, which is read apart from the top-level one, and
		// the two are never compared.
		String roomId0 = userJson.getString("roomId");
		String status = userJson.getString("status");
		String uid = userJson.getString("uid");
		String userId = userJson.getString("userId");
		String userType = userJson.getString("userType");
		// status and uid are stored as raw strings, with no parsing or checking.
		User user = new User(nick, pic, roomId0, status, uid, userId, userType);

		return new PolyvJoinRequestEntity(roomId, user);
	}

	@Override
	public String toString() {
		return "PolyvJoinRequestEntity{" +
				"roomId='" + roomId + '\'' +
				", user=" + user +
				'}';
	}

	/**
	 * The constructor takes seven Strings in the order nick, pic, roomId, status, uid, userId,
	 * userType. Because they all share one type, swapped arguments would still compile.
	 */
	public static class User {
		public final String nick;
		public final String pic;
		public final String roomId;
		public final String status;
		public final String uid;
		public final String userId;
		public final String userType;

		public User(String nick, String pic, String roomId, String status, String uid, String userId, String userType) {
			this.nick = nick;
			this.pic = pic;
			this.roomId = roomId;
			this.status = status;
			this.uid = uid;
			this.userId = userId;
			this.userType = userType;
		}

		@Override
		public String toString() {
			return "User{" +
					"nick='" + nick + '\'' +
					", pic='" + pic + '\'' +
					", roomId='" + roomId + '\'' +
					", status='" + status + '\'' +
					", uid='" + uid + '\'' +
					", userId='" + userId + '\'' +
					", userType='" + userType + '\'' +
					'}';
		}
	}
}
