package com.jiuwan.sdk.wrapper;

import android.util.Log;

import java.util.HashMap;

/** Stand-in for the host SDK's listener container: logs each result it is handed. */
public class ChannelListenerContainer {
    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, HashMap data) {
        Log.i("ChannelListenerContainer", "onResult " + code + " " + msg);
    }
}
