/*
 * Parses a join response message into a room id, a value string and a User record.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import lib.json.ChannelRestrictInfo;

public class PolyvJoinResponseEntity {
	public final String roomId;
	/**
	 * value is private and has no getter, so outside code can only see it through toString.
	 */
	private final String value;
	public final User user;

	public PolyvJoinResponseEntity(String roomId, String value, User user) {
		this.roomId = roomId;
		this.value = value;
		this.user = user;
	}

	/**
	 * Unlike the join-request, join-success and join-leave parsers, this one keeps pic exactly as
	 * the JSON gives it, so a relative path stays relative.
	 */
	public static PolyvJoinResponseEntity jsonToObject(String json) throws Exception {
		ChannelRestrictInfo dataJson = new ChannelRestrictInfo(json);
		String roomId = dataJson.getString("roomId");
		// value is read at the top level beside roomId, not from the user object.
		String value = dataJson.getString("value");

		ChannelRestrictInfo userJson = dataJson.getObject("user");
		String nick = userJson.getString("nick");
		String pic =  userJson.getString("pic");
		String userId = userJson.getString("userId");
		String uid = userJson.getString("uid");
		String userType = userJson.getString("userType");
		// The five String arguments go in the order nick, pic, userId, uid, userType, and a
		// swapped pair would still compile.
		User user = new User(nick, pic, userId, uid, userType);

		return new PolyvJoinResponseEntity(roomId, value, user);
	}

	@Override
	public String toString() {
		return "PolyvJoinResponseEntity{" +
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
