// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: the
// result of an alias or tag operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    public int sequence;
    public String alias;
    public Set<String> tags;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", alias='" + alias + "', tags=" + tags
                + ", errorCode=" + errorCode + '}';
    }
}
