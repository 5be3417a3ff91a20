package com.zhangyou.sdk.api;

/** Stand-in for the channel SDK's one callback; every answer arrives here, routed by code. */
public interface ZYCallback {
    <T> void onResult(int code, boolean success, T msg);
}
