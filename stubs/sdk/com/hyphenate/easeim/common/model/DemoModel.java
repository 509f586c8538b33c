// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// the IM notification settings, kept in memory.
package com.hyphenate.easeim.common.model;

public class DemoModel {
    private boolean msgNotification;
    private boolean msgSound;
    private boolean msgVibrate;

    public void setSettingMsgNotification(boolean enabled) {
        msgNotification = enabled;
    }

    public void setSettingMsgSound(boolean enabled) {
        msgSound = enabled;
    }

    public void setSettingMsgVibrate(boolean enabled) {
        msgVibrate = enabled;
    }
}
