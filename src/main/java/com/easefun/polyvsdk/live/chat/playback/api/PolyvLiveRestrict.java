/*
 * Asks the restriction service whether a viewer may watch a channel. It passes the service's
 * canWatch flag and errorCode string on to a PolyvLiveRestrictListener. The ERRORCODE constants
 * name the codes the service can return, and getTips maps one of them to a Chinese message for
 * display.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveRestrictListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import vendor.json.ChannelRestrictInfo;

/*
 * 直播观看频道限制观看API
 */
public class PolyvLiveRestrict extends NetUtilApiH1 {
    private static final String APIURL = "https://live.polyv.net/service/v2/restrict.json?uid=%s&vid=%s";
    /**
     * Fail codes passed with each restriction request.
     */
    private static final int []failCodes = {14001, 14002, 14003, 14004, 14005};

	public static final String ERRORCODE_1 = "LIVE-#001";
	public static final String ERRORCODE_2 = "LIVE-#002";
	public static final String ERRORCODE_3 = "LIVE-#003";
	public static final String ERRORCODE_4 = "LIVE-#004";
	public static final String ERRORCODE_5 = "LIVE-#005";
	public static final String ERRORCODE_6 = "LIVE-#006";
	public static final String ERRORCODE_7 = "LIVE-#007";
	public static final String ERRORCODE_8 = "LIVE-#008";
	public static final String ERRORCODE_9 = "LIVE-#009";
	public static final String ERRORCODE_10 = "LIVE-#010";
	public static final String ERRORCODE_11 = "LIVE-#011";
	public static final String ERRORCODE_12 = "LIVE-#012";
	public static final String ERRORCODE_13 = "LIVE-#013";

	/**
	 * Defaults reconnectCount to 1.
	 */
	public void getLiveRestrict(String userId,String channelId,PolyvLiveRestrictListener listener){
		getLiveRestrict(userId, channelId, 1, listener);
	}

	/**
	 * Matches by exact string equality, so a code outside the thirteen constants, or one in
	 * different letter case, gets the unknown-error text. A null code throws NullPointerException,
	 * because a switch on a String dereferences it.
	 */
	public String getTips(String errorCode){
		switch(errorCode){
			case ERRORCODE_1:
				return "传入的参数非法";
			case ERRORCODE_2:
				return "用户状态异常";
			case ERRORCODE_3:
				return "服务已过期";
			case ERRORCODE_4:
				return "直播频道不存在或已关闭";
			case ERRORCODE_5:
				return "直播可用分钟数不足";
			case ERRORCODE_6:
				return "已达到最大同时在线观看人数";
			case ERRORCODE_7:
				return "网站白名单限制";
			case ERRORCODE_8:
				return "网站黑名单限制";
			case ERRORCODE_9:
				return "地区白名单限制";
			case ERRORCODE_10:
				return "地区黑名单限制";
			case ERRORCODE_11:
				return "json加载失败/解析错误";
			case ERRORCODE_12:
				return "授权加载失败/解析错误/不通过";
			case ERRORCODE_13:
				return "服务器禁止播放";
			default:
				return "未知错误";
		}
	}

    /**
     * @param userId         用户号
     * @param channelId      频道号
     * @param reconnectCount 重连次数
     */
    public void getLiveRestrict(String userId, String channelId, int reconnectCount, final PolyvLiveRestrictListener listener) {
        // The user id fills the uid query parameter and the channel id fills vid; reconnectCount
        // is passed straight to init.
        init(String.format(APIURL, userId, channelId), "GET", reconnectCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String string) throws Exception {
                // Both fields are read here, outside the listener callback, so the values handed
                // on are fixed before callOnSuccess runs.
                final ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(string);
                final boolean canWatch = jsonObject.getBoolean("canWatch");//true或者false
                final String errorCode = jsonObject.getString("errorCode");
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(canWatch, errorCode);
                    }
                });
            }
        }, failCodes);
    }
}
