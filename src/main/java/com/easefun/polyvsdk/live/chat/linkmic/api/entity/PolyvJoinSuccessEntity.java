/*
 * Parses a join success message into a room id, a value string and a User record, and makes a
 * relative avatar path absolute.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import lib.json.ChannelRestrictInfo;

public class PolyvJoinSuccessEntity {
	public final String roomId;
	/**
	 * Private and without a getter, so value is only visible through toString.
	 */
	private final String value;
	public final User user;

	public PolyvJoinSuccessEntity(String roomId, String value, User user) {
		this.roomId = roomId;
		this.value = value;
		this.user = user;
	}

	public static PolyvJoinSuccessEntity jsonToObject(String json) throws Exception {
		ChannelRestrictInfo dataJson = new ChannelRestrictInfo(json);
		String roomId = dataJson.getString("roomId");
		String value = dataJson.getString("value");

		ChannelRestrictInfo userJson = dataJson.getObject("user");
		String nick = userJson.getString("nick");
		String pic =  userJson.getString("pic");
		if (pic.startsWith("//")) {
			pic = "http:" + pic;
		} else if (pic.startsWith("/")) {
			pic = "http://static.media.example" + pic;
		}
		String userId = userJson.getString("userId");
		String uid = userJson.getString("uid");
		String userType = userJson.getString("userType");
		// Uses the same field set and argument order as the join-response User, but with the
		// normalized pic.
		User user = new User(nick, pic, userId, uid, userType);

		return new PolyvJoinSuccessEntity(roomId, value, user);
	}

	@Override
	public String toString() {
		return "PolyvJoinSuccessEntity{" +
				"roomId='" + roomId + '\'' +
				", value='" + value + '\'' +
				", user=" + user +
				'}';
	}

	public static class User {
		public final String nick;
		public final String pic;
		public final String userId;
		public final String uid;
		public final String userType;

		public User(String nick, String pic, String userId, String uid, String userType) {
			this.nick = nick;
			this.pic = pic;
			this.userId = userId;
			this.uid = uid;
			this.userType = userType;
		}

		@Override
		public String toString() {
			return "User{" +
					"nick='" + nick + '\'' +
					", pic='" + pic + '\'' +
					", userId='" + userId + '\'' +
					", uid='" + uid + '\'' +
					", userType='" + userType + '\'' +
					'}';
		}
	}
}
