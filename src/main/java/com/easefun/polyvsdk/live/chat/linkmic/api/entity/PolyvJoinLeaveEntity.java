/*
 * Parses a link-mic join or leave message into a room id and an immutable User record, and turns
 * relative avatar paths into absolute URLs.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import lib.json.ChannelRestrictInfo;

public class PolyvJoinLeaveEntity {
	public final String roomId;
	public final User user;

	public PolyvJoinLeaveEntity(String roomId, User user) {
		this.roomId = roomId;
		this.user = user;
	}

	/**
	 * Reads roomId at the top level, and nick, pic, userId and userType from the nested user
	 * object. A null pic would throw NullPointerException at startsWith.
	 */
	public static PolyvJoinLeaveEntity jsonToObject(String json) throws Exception {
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
		String userId = userJson.getString("userId");
		String userType = userJson.getString("userType");
		User user = new User(nick, pic, userId, userType);

		return new PolyvJoinLeaveEntity(roomId, user);
	}

	@Override
	public String toString() {
		return "PolyvJoinLeaveEntity{" +
				"roomId='" + roomId + '\'' +
				", user=" + user +
				'}';
	}

	public static class User {
		public final String nick;
		public final String pic;
		public final String userId;
		public final String userType;

		public User(String nick, String pic, String userId, String userType) {
			this.nick = nick;
			this.pic = pic;
			this.userId = userId;
			this.userType = userType;
		}

		@Override
		public String toString() {
			return "User{" +
					"nick='" + nick + '\'' +
					", pic='" + pic + '\'' +
					", userId='" + userId + '\'' +
					", userType='" + userType + '\'' +
					'}';
		}
	}
}
