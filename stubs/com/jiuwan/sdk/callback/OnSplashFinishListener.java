package com.jiuwan.sdk.callback;

/** Stand-in for the host SDK's splash listener, handed in by the host. */
public interface OnSplashFinishListener {
}
