package com.weltenor.xxapp.activity.pay;

/**
 * Payment result callback: flag 1 means paid, anything else not completed; msg is the message to show
 */
public interface PayResultCallback {
    void payResultCallback(int flag, String msg);
}
