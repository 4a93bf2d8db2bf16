package com.weltenor.xxapp.bean;

/** 首页推荐专题项目 */
public class IndexTjProgram {
    private String programId;
    private String programName;
    private boolean joined;

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public boolean isJoined() {
        return joined;
    }
}
