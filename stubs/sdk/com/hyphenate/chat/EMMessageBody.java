// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
