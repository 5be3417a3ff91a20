package com.jiuwan.sdk.manager;

import android.util.Log;

/** Stand-in for the host SDK's channel manager: logs each login and pay result it is handed. */
public class ChannelSdkManager {
    private static final String TAG = "ChannelSdkManager";
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelLogined(int code, String msg, Object data) {
        Log.i(TAG, "onChannelLogined " + code + " " + msg);
    }

    public void onChannelPay(int code, String msg, Object data) {
        Log.i(TAG, "onChannelPay " + code + " " + msg);
    }
}
