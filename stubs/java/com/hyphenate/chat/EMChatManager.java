// Stand-in for the chat service's chat manager (com.hyphenate.chat.EMChatManager; not served).
package com.hyphenate.chat;

public class EMChatManager {
    public void loadAllConversations() {
        // Stub: there are no local conversations to load
    }
}
