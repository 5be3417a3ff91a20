package com.jiuwan.sdk.plugin;

import android.content.Context;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host SDK's plug-in interface (the host program that loads this plug-in is not
 * rebuilt): the methods that AnFengPlugin implements.
 */
public interface PluginProtocol {
    void initActivity(Context context);
    void initApplication(Context context);
    void splashAction(Context context);
    void splashAction(Context context, OnSplashFinishListener onSplashFinishListener);
    boolean isLogined();
    void passPayInfo(Map map);
    Map<String, Object> getIdentityInfo();
    boolean isSupportLogout();
    boolean isSupportLogoutCallback();
    void login(Context context);
    void login(Context context, int type);
    void accountSwitch(Context context);
    void pay(JSONObject jsonObject) throws JSONException;
    JSONObject getPayData();
    void uploadRole(Map map);
    void ownLogined(JSONObject jsonObject);
    void onDestory(Context context);
    void onExit(ExitListener exitListener);
    void loginDataCallback(JSONObject jsonObject);
    boolean isNeedJump();
    void jumpLeisureSubject();
    HashMap<String, Object> getLoginExt();
    HashMap<String, Object> getLoginResult();
    HashMap<String, Object> getPayExt();
    HashMap<String, Object> geyPayResult();
    void startCustomService();
    JSONObject getLoginData();
    void logout();
    void verifyRealName(RealNameCallBack callBack);
}
