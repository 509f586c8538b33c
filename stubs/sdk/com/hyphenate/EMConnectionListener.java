// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// the listener for the connection to the chat server.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
