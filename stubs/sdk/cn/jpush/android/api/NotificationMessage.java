// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: a
// notification, with its extras as a JSON string.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
