package com.zhangyou.sdk;

import android.app.Activity;
import android.util.Log;

import com.zhangyou.sdk.api.RoleType;
import com.zhangyou.sdk.api.ZYCallback;
import com.zhangyou.sdk.model.LoginModel;
import com.zhangyou.sdk.model.OrderInfo;
import com.zhangyou.sdk.model.RoleInfo;

import java.util.UUID;

/**
 * Stand-in for the channel's account and payment SDK, a sign-in and billing service that is not
 * rebuilt. It answers at once, on the calling thread, through the callback given to init. One
 * object serves as user, pay and lifecycle. Pay always answers unpaid.
 */
public class ZYSDK {
    private static final String TAG = "ZYSDK";
    private static final ZYSDK INSTANCE = new ZYSDK();
    private static final String OPEN_ID = UUID.randomUUID().toString();
    private static ZYCallback callback;

    public static void init(Activity activity, ZYCallback zyCallback) {
        callback = zyCallback;
        answer(273, true, null);
    }

    public static ZYSDK getUser() {
        return INSTANCE;
    }

    public static ZYSDK getPay() {
        return INSTANCE;
    }

    public static ZYSDK getLifecycle() {
        return INSTANCE;
    }

    private static <T> void answer(int code, boolean success, T msg) {
        if (callback != null) {
            callback.onResult(code, success, msg);
        }
    }

    public void login(Activity activity) {
        answer(546, true, new LoginModel(OPEN_ID, UUID.randomUUID().toString()));
    }

    public void changeUser(Activity activity) {
        answer(547, true, null);
    }

    public void exit(Activity activity) {
        answer(550, true, null);
    }

    public void reportRole(Activity activity, RoleType type, RoleInfo roleInfo) {
        Log.i(TAG, "reportRole " + type + " " + roleInfo);
    }

    public void pay(Activity activity, OrderInfo orderInfo, String notifyUrl) {
        Log.i(TAG, "pay " + orderInfo + " " + notifyUrl);
        answer(819, false, null);
    }

    public void onDestroy(Activity activity) {
        callback = null;
    }
}
