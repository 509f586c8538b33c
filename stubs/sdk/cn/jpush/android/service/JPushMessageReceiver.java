// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: turns
// an ACTION_RECEIVE_MESSAGE broadcast (see JPushInterface for its extras) into the callback that its EXTRA_TYPE names.
// Pushes are dropped while push is stopped.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Only onReceive decides which callbacks run. It never calls onCommandResult,
 * onCheckTagOperatorResult or onMobileNumberOperatorResult, so in this stub those overrides never
 * run; the JPush SDK calls them with command, tag-check and mobile-number results.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(JPushInterface.EXTRA_TYPE);
        if (type == null) {
            return;
        }
        switch (type) {
            case JPushInterface.TYPE_MESSAGE:
            case JPushInterface.TYPE_NOTIFICATION_ARRIVED:
            case JPushInterface.TYPE_NOTIFICATION_OPENED:
            case JPushInterface.TYPE_NOTIFICATION_DISMISSED:
                if (!JPushInterface.isPushStopped(context)) {
                    onPush(context, type, intent);
                }
                break;
            case JPushInterface.TYPE_REGISTER:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.TYPE_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTED, false));
                break;
            case JPushInterface.TYPE_ALIAS:
            case JPushInterface.TYPE_TAGS:
                JPushMessage result = new JPushMessage();
                result.sequence = intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0);
                result.errorCode = intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0);
                if (type.equals(JPushInterface.TYPE_ALIAS)) {
                    result.alias = intent.getStringExtra(JPushInterface.EXTRA_ALIAS);
                    onAliasOperatorResult(context, result);
                } else {
                    ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
                    result.tags = tags == null ? null : new HashSet<>(tags);
                    onTagOperatorResult(context, result);
                }
                break;
            default:
                break;
        }
    }

    private void onPush(Context context, String type, Intent intent) {
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (type.equals(JPushInterface.TYPE_MESSAGE)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = extra;
            onMessage(context, message);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extra;
        if (type.equals(JPushInterface.TYPE_NOTIFICATION_ARRIVED)) {
            onNotifyMessageArrived(context, message);
        } else if (type.equals(JPushInterface.TYPE_NOTIFICATION_OPENED)) {
            onNotifyMessageOpened(context, message);
        } else {
            onNotifyMessageDismiss(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
