package com.jiuwan.sdk.callback;

/** Stand-in for the host SDK's exit listener, handed in by the host. */
public interface ExitListener {
    void onConfirm();
}
