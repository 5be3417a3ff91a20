package com.jiuwan.sdk.callback;

/** Stand-in for the host SDK's real-name callback, handed in by the host. */
public interface RealNameCallBack {
}
