// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run. Alias,
// tags, the stopped flag and a registration id are kept in SharedPreferences; each operation is answered by
// broadcasting ACTION_RECEIVE_MESSAGE to the app's JPushMessageReceiver. A run delivers a push the same way: an intent
// with that action, EXTRA_TYPE (TYPE_MESSAGE with EXTRA_MESSAGE / EXTRA_EXTRA, or TYPE_NOTIFICATION_ARRIVED /
// TYPE_NOTIFICATION_OPENED / TYPE_NOTIFICATION_DISMISSED with EXTRA_EXTRA) and the app's package.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Which receiver callback the intent is for: one of the TYPE_ values. */
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** CustomMessage.extra, or NotificationMessage.notificationExtras (JSON). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTED = "cn.jpush.android.CONNECTED";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";

    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String TYPE_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_CONNECTED = "connected";
    public static final String TYPE_ALIAS = "alias";
    public static final String TYPE_TAGS = "tags";

    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    /** This stand-in logs nothing, so there is no debug output to switch. */
    public static void setDebugMode(boolean debug) {
    }

    /** Registers this install on first use (onRegister) and reports the connection (onConnected). */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
            send(context, new Intent().putExtra(EXTRA_TYPE, TYPE_REGISTER).putExtra(EXTRA_REGISTRATION_ID, id));
        }
        send(context, new Intent().putExtra(EXTRA_TYPE, TYPE_CONNECTED).putExtra(EXTRA_CONNECTED, true));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        aliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        aliasResult(context, sequence, null);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new HashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.emptySet()));
        kept.addAll(tags);
        saveTags(context, sequence, kept, tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new HashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.emptySet()));
        kept.removeAll(tags);
        saveTags(context, sequence, kept, tags);
    }

    public static void cleanTags(Context context, int sequence) {
        saveTags(context, sequence, Collections.emptySet(), Collections.emptySet());
    }

    private static void saveTags(Context context, int sequence, Set<String> kept, Set<String> changed) {
        prefs(context).edit().putStringSet(KEY_TAGS, kept).apply();
        send(context, new Intent().putExtra(EXTRA_TYPE, TYPE_TAGS).putExtra(EXTRA_SEQUENCE, sequence)
                .putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(changed)).putExtra(EXTRA_ERROR_CODE, 0));
    }

    private static void aliasResult(Context context, int sequence, String alias) {
        send(context, new Intent().putExtra(EXTRA_TYPE, TYPE_ALIAS).putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ALIAS, alias).putExtra(EXTRA_ERROR_CODE, 0));
    }

    private static void send(Context context, Intent intent) {
        intent.setAction(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
