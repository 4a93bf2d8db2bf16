/*
 * Sends form POST requests to the server and hands each parsed answer to an HttpCallback on the
 * main thread. The server's JSON is expected as an object with an int "code", an optional "msg"
 * and a "data" element. post builds the form and queues the call on the shared client. Both the
 * network failure path and the response path end in deliver, which posts one Runnable to the
 * main-thread handler.
 */
package com.weltenor.xxapp.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltenor.xxapp.bean.RequestBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Accesses the learning platform server. The server address is set by system property xxapp.server, default localhost.
 */
public class ApiManager {
    /**
     * A single client is shared by all requests, so they reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * The handler is bound to the main looper, so every callback method runs on the UI thread even
     * though OkHttp answers on its own threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static String getBaseUrl() {
        return System.getProperty("xxapp.server", "http://127.0.0.1:8080/");
    }

    public static String getBaseResUrl() {
        return getBaseUrl() + "res/";
    }

    public static String getSharePicUrl(Context context) {
        return getBaseResUrl() + "share.png";
    }

    /**
     * Posts params as a form; then on the main thread: on failure fail(msg), no data onNoData() (default noData()), else onSuccess(data); finally hideProgress()
     */
    public static void post(String path, RequestBean bean, final HttpCallback<?> callback) {
        // Showing progress is optional, but deliver calls hideProgress on every outcome, so views
        // must accept a hide without a prior show.
        if (callback.isShowLoadingUI) callback.view.showProgress();
        FormBody.Builder form = new FormBody.Builder();
        if (bean != null) {
            for (Map.Entry<String, Object> entry : bean.getParams().entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(getBaseUrl() + path).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors are reported as code 1, so they take the same fail path as a
                // server-side error code.
                deliver(callback, 1, "网络连接失败", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body that is not a JSON object, or has no "code" field, throws a
                    // RuntimeException here and is caught below.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A missing "msg" becomes an empty string, so fail never receives null from a
                    // parsed answer.
                    deliver(callback, json.get("code").getAsInt(), json.has("msg") ? json.get("msg").getAsString() : "", json.get("data"));
                } catch (RuntimeException e) {
                    deliver(callback, 1, "服务器返回错误", null);
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded or
                    // threw.
                    response.close();
                }
            }
        });
    }

    /**
     * The code is checked first, so any non-zero code goes to fail even if data is present. For
     * code 0, data that is absent, JSON null or an empty array such as [] goes to onNoData.
     * Anything else, including an empty object {}, goes to success.
     */
    private static void deliver(final HttpCallback<?> callback, final int code, final String msg, final JsonElement data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code != 0) {
                    callback.view.fail(msg);
                } else if (data == null || data.isJsonNull() || (data instanceof JsonArray && ((JsonArray) data).size() == 0)) {
                    callback.onNoData();
                } else {
                    callback.success(data);
                }
                // Runs after whichever branch ran above, so the progress indicator is cleared on
                // success, no data and failure alike.
                callback.view.hideProgress();
            }
        });
    }
}
