/*
 * Checks how the plug-in links host and channel under Robolectric. Outcomes are read from the
 * android.util.Log lines that ShadowLog captures under the tags ChannelSdkManager, ZYSDK and
 * ChannelListenerContainer. Every test gets a fresh activity and plug-in, and most call
 * initActivity first. keptCallback reaches the callback that ZYSDK.init stores, so a test can
 * inject answer codes that the ordinary calls never produce.
 */
package com.jw.sdk.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zhangyou.sdk.ZYSDK;
import com.zhangyou.sdk.api.ZYCallback;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnFengPluginTest {
    /**
     * This is a complete order with a whole-number amount. A test that removes a key or changes
     * the amount shows which fields pay needs.
     */
    private static final String ORDER = "{amount:'600',product_name:'gems',order:'A1',server_id:'1',"
            + "server_name:'s1',role_id:'r1',role_name:'hero',notify_url:'http://localhost/n'}";
    private Activity activity;
    private AnFengPlugin plugin;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new AnFengPlugin();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * On a tag with no lines, get(-1) throws IndexOutOfBoundsException, so every assertion built
     * on this also checks that something was logged.
     */
    private static String lastLog(String tag) {
        List<String> logs = logs(tag);
        return logs.get(logs.size() - 1);
    }

    /**
     * The field is static, so it is read with a null receiver. It holds null before ZYSDK.init and
     * after onDestroy, and renaming it makes getDeclaredField throw NoSuchFieldException.
     */
    private static ZYCallback keptCallback() throws Exception {
        Field field = ZYSDK.class.getDeclaredField("callback");
        field.setAccessible(true);
        return (ZYCallback) field.get(null);
    }

    @Test
    public void loginBeforeInitReportsNotInit() {
        plugin.login(activity);
        assertEquals("onChannelLogined 2 not init", lastLog("ChannelSdkManager"));
        assertEquals("{}", plugin.getLoginData().toString());
    }

    /**
     * Success is reported as code 1, and the login data must hold exactly the two keys uid and
     * token, both non-empty.
     */
    @Test
    public void initThenLoginReportsSuccessAndGivesLoginData() throws Exception {
        plugin.initActivity(activity);
        plugin.login(activity);
        assertEquals("onChannelLogined 1 login success", lastLog("ChannelSdkManager"));
        JSONObject data = plugin.getLoginData();
        assertEquals(2, data.length());
        assertTrue(!data.getString("uid").isEmpty() && !data.getString("token").isEmpty());
    }

    @Test
    public void extrasCarryChannelSdkVersion() {
        assertEquals("1.0.0", plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals(plugin.getLoginExt(), plugin.getPayExt());
    }

    /**
     * Traces the role mapping. create gives CREATE_ROLE and start gives ENTER_GAME. An Integer
     * level such as 25 is accepted, just as a String is. Missing ids and names become 0 and
     * unknow.
     */
    @Test
    public void uploadRoleMapsTypesAndDefaults() {
        plugin.initActivity(activity);
        Map<String, Object> role = new HashMap<>();
        role.put("type", "create");
        role.put("level", 25);
        // An empty name is treated like a missing one, so it becomes unknow.
        role.put("role_name", "");
        plugin.uploadRole(role);
        assertEquals("reportRole CREATE_ROLE RoleInfo[roleId=0, roleName=unknow, roleLevel=25, serverId=0, "
                + "serverName=unknow]", lastLog("ZYSDK"));
        role.put("type", "start");
        plugin.uploadRole(role);
        assertTrue(lastLog("ZYSDK").startsWith("reportRole ENTER_GAME "));
        // A null map is accepted and falls back to ROLE_LEVEL_UP, with level 0 and the defaults.
        plugin.uploadRole(null);
        assertTrue(lastLog("ZYSDK").startsWith("reportRole ROLE_LEVEL_UP RoleInfo[roleId=0, roleName=unknow, roleLevel=0"));
    }

    /**
     * Level 7 from the earlier uploadRole becomes roleLevel. productDesc repeats product_name, and
     * notify_url is passed separately. The unpaid answer is reported as code 2.
     */
    @Test
    public void payHandsOrderWithKeptLevelAndReportsUnpaid() throws Exception {
        plugin.initActivity(activity);
        Map<String, Object> role = new HashMap<>();
        role.put("level", "7");
        plugin.uploadRole(role);
        plugin.pay(new JSONObject(ORDER));
        assertEquals("pay OrderInfo[amount=600, productName=gems, productDesc=gems, orderId=A1, serverId=1, "
                + "serverName=s1, roleId=r1, roleName=hero, roleLevel=7] http://localhost/n", lastLog("ZYSDK"));
        assertEquals("onChannelPay 2 pay failed", lastLog("ChannelSdkManager"));
    }

    @Test
    public void payRejectsDecimalAmountAndMissingKey() throws Exception {
        plugin.initActivity(activity);
        JSONObject order = new JSONObject(ORDER).put("amount", "6.00");
        // Neither bad order may reach ZYSDK.pay, as the final check on its log lines shows, so the
        // fields must be parsed before that call.
        assertThrows(NumberFormatException.class, () -> plugin.pay(order));
        // put returns the same object, which lets remove be chained onto it. The amount is
        // restored here so that only the missing server_name can cause the JSONException.
        order.put("amount", "600").remove("server_name");
        assertThrows(JSONException.class, () -> plugin.pay(order));
        assertTrue(logs("ZYSDK").stream().noneMatch(l -> l.startsWith("pay ")));
    }

    @Test
    public void logoutReportsSwitchAccount() {
        plugin.initActivity(activity);
        plugin.logout();
        // Logout is expected to reach the listener container as code 7 with a null message.
        assertEquals("onResult 7 null", lastLog("ChannelListenerContainer"));
    }

    @Test
    public void exitConfirmsOnlyOnSuccess() throws Exception {
        plugin.initActivity(activity);
        int[] confirmed = {0};
        // ZYSDK.exit answers code 550 as a success at once, on the calling thread, so the count is
        // already 1 when onExit returns.
        plugin.onExit(() -> confirmed[0]++);
        assertEquals(1, confirmed[0]);
        // A failed exit answer must not run onConfirm again.
        keptCallback().onResult(550, false, null);
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void destroyStopsChannelAnswers() {
        plugin.initActivity(activity);
        // onDestroy clears the kept callback, so the later logout gets no answer and nothing is
        // logged under that tag.
        plugin.onDestory(activity);
        plugin.logout();
        assertTrue(logs("ChannelListenerContainer").isEmpty());
    }

    @Test
    public void reportsAnswersTheStandInNeverGives() throws Exception {
        plugin.initActivity(activity);
        // Code 819 is routed to pay, and 546 is routed to login. Each success flag maps to code 1
        // and each failure flag maps to code 2.
        keptCallback().onResult(819, true, null);
        assertEquals("onChannelPay 1 pay success", lastLog("ChannelSdkManager"));
        keptCallback().onResult(546, false, null);
        assertEquals("onChannelLogined 2 login failed", lastLog("ChannelSdkManager"));
    }
}
