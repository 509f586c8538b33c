// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// the answer to a login or logout.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
