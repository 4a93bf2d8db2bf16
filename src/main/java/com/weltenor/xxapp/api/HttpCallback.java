package com.weltenor.xxapp.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.weltenor.xxapp.contract.BaseView;

import java.lang.reflect.Type;

/**
 * Callback of one request; onSuccess runs on the main thread
 */
public abstract class HttpCallback<T> {
    final BaseView<?> view;
    final boolean isShowLoadingUI;
    private final Type type;

    public HttpCallback(BaseView<?> view, boolean isShowLoadingUI, Type type) {
        this.view = view;
        this.isShowLoadingUI = isShowLoadingUI;
        this.type = type;
    }

    public abstract void onSuccess(T data);

    /** When the server has no data */
    public void onNoData() {
        view.noData();
    }

    void success(JsonElement data) {
        onSuccess(new Gson().<T>fromJson(data, type));
    }
}
