// Stand-in for the chat service's chat manager (com.hyphenate.chat.EMChatManager; not served).
package com.hyphenate.chat;

public class EMChatManager {
    public void loadAllConversations() {
        // 替身：本地没有会话可加载
    }
}
