/*
 * Recommended item with a type, an id and a display name. The type is kept as a string, so
 * comparisons must use string values.
 */
package com.weltenor.xxapp.bean;

/** You may like; objectType "1" course, "2" news, "3" project */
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
