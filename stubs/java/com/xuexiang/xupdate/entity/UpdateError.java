// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// an update failure with its code (2004 = no new version).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** The update request failed (network or server). */
    public static final int CHECK_NET_REQUEST = 2000;
    /** Only Wi-Fi is allowed and the device is not on Wi-Fi. */
    public static final int CHECK_NO_WIFI = 2001;
    /** The server has no newer version. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The server answered with an empty body. */
    public static final int CHECK_JSON_EMPTY = 2005;
    /** The parser failed. */
    public static final int CHECK_PARSE = 2006;
    /** The prompt could not be shown or the download could not start. */
    public static final int PROMPT_ACTIVITY_DESTROY = 3001;
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String detail) {
        super(detail != null ? detail : describe(code));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    private static String describe(int code) {
        switch (code) {
            case CHECK_NET_REQUEST: return "查询更新失败";
            case CHECK_NO_WIFI: return "没有wifi";
            case CHECK_NO_NEW_VERSION: return "已经是最新版本";
            case CHECK_JSON_EMPTY: return "查询更新的结果为空";
            case CHECK_PARSE: return "解析更新信息失败";
            case PROMPT_ACTIVITY_DESTROY: return "无法显示更新提示";
            case DOWNLOAD_FAILED: return "下载失败";
            default: return "更新失败";
        }
    }

    @Override
    public String toString() {
        return "XUpdateError{code=" + code + ", detailMsg='" + getMessage() + "'}";
    }
}
