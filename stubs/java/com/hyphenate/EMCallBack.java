// Stand-in for the chat service's callback (com.hyphenate.EMCallBack; not served).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
