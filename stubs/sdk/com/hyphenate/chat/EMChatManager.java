// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat, native, not rebuilt); it only lets the app's code run:
// conversations kept in memory, by the other side's user name, and the listeners for received messages.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    /** The conversation with that user, or null if there has been none. */
    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized EMConversation getConversation(String username, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Adds the message to its conversation (there is no server to carry it further). */
    public void sendMessage(EMMessage message) {
        add(message);
    }

    /**
     * What the chat server would deliver (this stand-in has none; a run calls it with messages made by
     * EMMessage.createTxtReceiveMessage): adds them, unread, to their conversations and tells the listeners.
     */
    public void receiveMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            add(message);
        }
        List<EMMessageListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (EMMessageListener listener : current) {
            listener.onMessageReceived(new ArrayList<>(messages));
        }
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations.values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    private synchronized void add(EMMessage message) {
        getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).add(message);
    }
}
