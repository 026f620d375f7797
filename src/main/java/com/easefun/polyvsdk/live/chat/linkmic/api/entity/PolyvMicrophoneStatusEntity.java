/*
 * Parses a microphone status message's top-level type and status fields into an immutable pair of
 * strings, without checking their values.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import lib.json.ChannelRestrictInfo;

public class PolyvMicrophoneStatusEntity {
	public final String type;
	public final String status;

	public PolyvMicrophoneStatusEntity(String type, String status) {
		this.type = type;
		this.status = status;
	}

	public static PolyvMicrophoneStatusEntity jsonToObject(String json) throws Exception {
		ChannelRestrictInfo dataJson = new ChannelRestrictInfo(json);
		// Both values are kept as strings, and nothing here validates them or maps them to a fixed
		// set.
		String type = dataJson.getString("type");
		String status = dataJson.getString("status");

		return new PolyvMicrophoneStatusEntity(type, status);
	}

	@Override
	public String toString() {
		return "PolyvMicrophoneStatusEntity{" +
				"type='" + type + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
