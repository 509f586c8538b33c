// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: a
// command result (the app's receiver reads it; this stand-in sends none).
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + '}';
    }
}
