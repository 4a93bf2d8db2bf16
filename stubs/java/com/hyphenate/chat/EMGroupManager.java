// Stand-in for the chat service's group manager (com.hyphenate.chat.EMGroupManager; not served).
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
        // 替身：本地没有群组可加载
    }
}
