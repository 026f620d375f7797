/*
 * System.getProperty returns null when http.agent is unset, and the concatenation then appends the
 * text null.
 */
package com.easefun.polyvsdk.live.util;

import com.easefun.polyvsdk.live.PolyvLiveSDKClient;

public class SdkInfo {

	/**
	 * User-Agent : SDK 名称版本 + 系统 http.agent
	 */
	public static String getSdkUserAgent(){
		return PolyvLiveSDKClient.getSdkNameVersion()+" "+System.getProperty("http.agent");
	}
}
