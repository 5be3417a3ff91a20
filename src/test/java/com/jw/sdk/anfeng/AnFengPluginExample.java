/*
 * Runs the plug-in through one whole session on a Robolectric activity, calling it in a host's
 * order (init, login, role upload, payment, logout, exit, destroy) and printing what it returns.
 */
package com.jw.sdk.anfeng;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the host SDK's part, in a host's order, and prints what the plug-in returns. */
@RunWith(RobolectricTestRunner.class)
public class AnFengPluginExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnFengPlugin plugin = new AnFengPlugin();
        // Init has to come first, because a login made before it is reported as not init and
        // leaves the login data empty.
        plugin.initActivity(activity);
        plugin.login(activity);
        System.out.println("getLoginData: " + plugin.getLoginData());
        System.out.println("getLoginExt: " + plugin.getLoginExt());
        Map<String, Object> role = new HashMap<>();
        role.put("type", "create");
        role.put("role_id", "1001");
        role.put("role_name", "hero");
        role.put("level", "12");
        role.put("server_id", "1");
        role.put("server_name", "s1");
        plugin.uploadRole(role);
        // The lenient org.json parser accepts single quotes and bare keys. The amount must be a
        // whole number, because a value such as 6.00 makes pay throw NumberFormatException.
        plugin.pay(new JSONObject("{amount:'600',product_name:'60 gems',order:'A1',server_id:'1',"
                + "server_name:'s1',role_id:'1001',role_name:'hero',notify_url:'http://localhost/notify'}"));
        System.out.println("getPayExt: " + plugin.getPayExt());
        plugin.logout();
        plugin.onExit(() -> System.out.println("exit confirmed"));
        plugin.onDestory(activity);
    }
}
