/*
 * Certificate record with id, name, hot count, match rate and creation date. It has no setters, so
 * the fields keep null or 0 unless deserialized.
 */
package com.weltenor.xxapp.bean;

/** Certificate */
public class CertBean {
    private String id;
    private String name;
    private int hot;
    private int matchRate;
    private String createDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getHot() {
        return hot;
    }

    public int getMatchRate() {
        return matchRate;
    }

    public String getCreateDate() {
        return createDate;
    }
}
