package com.norretra.xzap.bean;

/**
 * 最新版本: its version name, what changed, and the MD5 of its apk.
 */
public class GetAppVersion {

    private String version;
    private String summary;
    private String fileMd5;

    public String getVersion() {
        return version;
    }

    public String getSummary() {
        return summary;
    }

    public String getFileMd5() {
        return fileMd5;
    }
}
