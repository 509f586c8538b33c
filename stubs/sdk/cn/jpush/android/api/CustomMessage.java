// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: a custom
// (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
