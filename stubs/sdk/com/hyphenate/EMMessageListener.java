// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// told of the messages that reach the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
