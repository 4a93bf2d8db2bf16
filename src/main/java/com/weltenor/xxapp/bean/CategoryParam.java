/*
 * Category selection result with a default name and an id-params string. There are no setters, so
 * the fields stay null unless filled by deserialization.
 */
package com.weltenor.xxapp.bean;

/** Category selection result */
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
