// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// the client, keeping the logged-in user and the chat manager in memory. A login succeeds with any non-empty
// user name and password (the IM credentials that the backend's login returned).
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Error code for a login without user name or password. */
    public static final int INVALID_USER_NAME_OR_PASSWORD = 202;

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Nothing to set up: there is no server connection or local database here. */
    public void init(Context context) {
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            callback.onError(INVALID_USER_NAME_OR_PASSWORD, "user name or password is empty");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
