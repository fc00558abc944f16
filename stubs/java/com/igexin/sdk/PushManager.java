// Stand-in for the Getui push SDK (not served by any registry): sets push up and hands out a client id kept in the app's preferences; no message is ever received.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_stub";
    private static final String KEY_CLIENT_ID = "clientId";
    private static final String KEY_PUSH_ON = "pushOn";
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Makes the client id on the first call; later calls keep it. */
    public void initialize(Context context) {
        getClientid(context);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean(KEY_PUSH_ON, true).apply();
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean(KEY_PUSH_ON, false);
    }

    /** A random id, the same on every call and after a restart of the app. */
    public String getClientid(Context context) {
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }
}
