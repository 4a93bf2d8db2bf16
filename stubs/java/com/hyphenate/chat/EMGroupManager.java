// Stand-in for the chat service's group manager (com.hyphenate.chat.EMGroupManager; not served).
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
        // Stub: there are no local groups to load
    }
}
