package com.weltenor.xxapp.bean;

/** 分类选择结果 */
public class CategoryParam {
    private String defaultName;
    private String idParams;

    public String getDefaultName() {
        return defaultName;
    }

    public String getIdParams() {
        return idParams;
    }
}
