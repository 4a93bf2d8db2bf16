package com.weltenor.xxapp.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，同名参数后设的覆盖先设的
 */
public class RequestBean {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
