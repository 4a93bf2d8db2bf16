package com.weltenor.xxapp.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request params; a param set later overrides an earlier one with the same name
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
