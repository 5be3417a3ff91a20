/*
 * Bridges a game-side plugin protocol to the ZYSDK channel SDK, translating its callbacks into
 * results for ChannelSdkManager and ChannelListenerContainer. initActivity must run first: it
 * stores the Activity that pay, uploadRole, onExit, onDestory and logout pass to ZYSDK, and
 * registers the one callback that every later SDK outcome comes back through. Login, role reports
 * and payments share state: the callback fills uid and mToken for getLoginData, and uploadRole
 * records the level that pay later sends. Most other protocol methods are empty or return fixed
 * values.
 */
package com.jw.sdk.anfeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.zhangyou.sdk.ZYSDK;
import com.zhangyou.sdk.api.RoleType;
import com.zhangyou.sdk.api.ZYCallback;
import com.zhangyou.sdk.model.LoginModel;
import com.zhangyou.sdk.model.OrderInfo;
import com.zhangyou.sdk.model.RoleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnFengPlugin implements PluginProtocol{

    /**
     * Stays false until the init callback reports success, so login before then fails straight
     * away with "not init".
     */
    private boolean isInit;
    private Activity activity;
    private String mToken;
    private String uid;
    private ExitListener exitListener;
    /**
     * Kept as a string and parsed with Integer.parseInt wherever it is sent, so a non-numeric
     * level from uploadRole makes that call throw NumberFormatException.
     */
    private String level = "0";
    private RealNameCallBack realNameCallBack;

    @Override
    public void initActivity(Context context) {
        activity = (Activity)context;
        // Every asynchronous SDK result arrives here by code; the cases below write shared fields
        // or forward a success code of 1 or a failure code of 2.
        ZYSDK.init(activity, new ZYCallback() {
            @Override
            public <T> void onResult(int code, boolean success, T msg) {
                switch (code){
                    // init
                    case 273:
                        if(success){
                            isInit = true;
                        }else{
                            isInit = false;
                        }
                        break;
                    // login
                    case 546:
                        if(success) {
                            LoginModel loginModel = (LoginModel) msg;
                            // uid and token are kept only on success, so after a failed login they
                            // hold whatever an earlier login left.
                            uid = loginModel.getOpenId();
                            mToken = loginModel.getToken();
                            ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
                        }else{
                            ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
                        }
                        break;
                    // switch account
                    case 547:
                        ChannelListenerContainer.getInstance().onResult(7, null, null);
                        break;
                    // exit
                    case 550:
                        // Relies on onExit having stored the listener before it asked the SDK to
                        // exit.
                        if(success) exitListener.onConfirm();
                        break;
                    case 551:
                        break;
                    // pay
                    case 819:
                        if(success){
                            ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
                        }else{
                            ChannelSdkManager.getInstance().onChannelPay(2, "pay failed", null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initApplication(Context context) {
    }

    @Override
    public void splashAction(Context context) {
    }

    @Override
    public void splashAction(Context context, OnSplashFinishListener onSplashFinishListener) {

    }

    @Override
    public boolean isLogined() {
        return false;
    }

    @Override
    public void passPayInfo(Map map) {

    }

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public boolean isSupportLogout() {
        return false;
    }

    @Override
    public boolean isSupportLogoutCallback() {
        return false;
    }

    @Override
    public void login(Context context) {
        // Delegates with type 0; the overload ignores type.
        login(context, 0);
    }

    @Override
    public void login(Context context, int type) {
        if(isInit){
            ZYSDK.getUser().login((Activity) context);
        }else{
            ChannelSdkManager.getInstance().onChannelLogined(2, "not init", null);
        }
    }

    @Override
    public void accountSwitch(Context context){
    }

    @Override
    public void pay(JSONObject jsonObject) throws JSONException {
        // The amount string must parse as an int, e.g. "600" gives 600, and product_name fills
        // both name fields; the level comes from the last uploadRole, or "0" if none has run.
        OrderInfo orderInfo = new OrderInfo(
                Integer.parseInt(jsonObject.getString("amount")),
                jsonObject.getString("product_name"),
                jsonObject.getString("product_name"),
                jsonObject.getString("order"),
                jsonObject.getString("server_id"),
                jsonObject.getString("server_name"),
                jsonObject.getString("role_id"),
                jsonObject.getString("role_name"),
                Integer.parseInt(level));
        ZYSDK.getPay().pay(activity, orderInfo, jsonObject.getString("notify_url"));
    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public void uploadRole(Map map) {
        // safelyGet never returns null, so getType can call equals on the result without a null
        // check.
        String type = safelyGet(map, "type", "unknow");
        level = safelyGet(map, "level", "0");
        RoleInfo roleInfo = new RoleInfo(
                safelyGet(map, "role_id", "0"),
                safelyGet(map, "role_name", "unknow"),
                Integer.parseInt(level),
                safelyGet(map, "server_id", "0"),
                safelyGet(map, "server_name", "unknow"));
        ZYSDK.getUser().reportRole(activity, getType(type), roleInfo);
    }

    /**
     * Maps "create" to CREATE_ROLE and "start" to ENTER_GAME; every other value, including
     * "upgrade" and the "unknow" default, becomes ROLE_LEVEL_UP.
     */
    private RoleType getType(String type){
        if(type.equals("create")){
            return RoleType.CREATE_ROLE;
        }else if(type.equals("start")){
            return RoleType.ENTER_GAME;
        }else if(type.equals("upgrade")){
            return RoleType.ROLE_LEVEL_UP;
        }else{
            return RoleType.ROLE_LEVEL_UP;
        }
    }

    @Override
    public void ownLogined(JSONObject jsonObject) {

    }

    @Override
    public void onDestory(Context context) {
        ZYSDK.getLifecycle().onDestroy(activity);
    }

    @Override
    public void onExit(ExitListener exitListener) {
        // Stored before exit is called, so the exit callback has a listener to confirm to.
        this.exitListener = exitListener;
        ZYSDK.getUser().exit(activity);
    }

    @Override
    public void loginDataCallback(JSONObject jsonObject) {

    }

    @Override
    public boolean isNeedJump() {
        return false;
    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> ext = new HashMap<>();
        try {
            // If the config lookup throws JSONException, the trace is printed and an empty map is
            // returned instead.
            ext.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ext;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> ext = new HashMap<>();
        try {
            ext.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }

    @Override
    public void startCustomService() {

    }

    @Override
    public JSONObject getLoginData() {
        JSONObject info = new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key, so before any
            // successful login this returns an empty object.
            info.put("uid", uid);
            info.put("token", mToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public void logout() {
        ZYSDK.getUser().changeUser(activity);
    }

    @Override
    public void verifyRealName(RealNameCallBack callBack) {
        // Only stores the callback; no code here invokes it.
        this.realNameCallBack = callBack;
    }


    private void showLog(String msg){
        Log.i("sdkiiiii", msg);
    }

    /**
     * Falls back to the default in three cases: a missing key or null value (String.valueOf yields
     * "null"), an empty string, or any exception such as a null map. For example, {level=12} with
     * key "level" gives "12", while {level=""} gives the default "0".
     */
    private String safelyGet(Map map, String key, String defaultValue) {
        String value = defaultValue;
        try {
            value = String.valueOf(map.get(key));
            if (value.equals("") || value.equals("null")) {
                value = defaultValue;
            }
        } catch (Exception e) {

        }
        return value;
    }

}
