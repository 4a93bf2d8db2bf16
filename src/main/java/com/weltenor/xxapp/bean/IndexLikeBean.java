package com.weltenor.xxapp.bean;

/** 猜你喜欢；objectType "1" 课程, "2" 资讯, "3" 项目 */
public class IndexLikeBean {
    private String objectType;
    private String objectId;
    private String objectName;

    public String getObjectType() {
        return objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }
}
