package com.weltenor.xxapp.activity.pay;

/**
 * 支付结果回调：flag 为 1 表示支付成功，其他为未完成，msg 为提示信息
 */
public interface PayResultCallback {
    void payResultCallback(int flag, String msg);
}
