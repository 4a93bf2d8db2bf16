/*
 * Details of the user's class: identity, share and notice links, images, manager, score figures,
 * start and end times, rank, the linked program and group membership. It is read-only, and every
 * field comes from deserialization.
 */
package com.weltenor.xxapp.bean;

/** My class details */
public class MyClassDetailBean {
    private String classId;
    private String className;
    private String shareUrl;
    private String clazzImg;
    private String noticeTitle;
    private String noticeListUrl;
    private String userAvatar;
    private String manager;
    /**
     * The minimum score is an int, while the finished and total scores below are doubles, so
     * mixing them in arithmetic widens the result to double.
     */
    private int phaseMinScore;
    /**
     * Like every primitive here, these are 0 when the JSON omits them, so an absent total reads as
     * 0.
     */
    private double finishedScore;
    private double totalScore;
    private int byDaies;
    private String classStartTime;
    private String classEndTime;
    /**
     * The rank is 0 when absent, which is indistinguishable from a real 0.
     */
    private int rank;
    private String programId;
    /**
     * false when the field is missing; the group id below is then usually null, as it is simply
     * absent.
     */
    private boolean groupMember;
    private String imgroupId;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getClazzImg() {
        return clazzImg;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeListUrl() {
        return noticeListUrl;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getManager() {
        return manager;
    }

    public int getPhaseMinScore() {
        return phaseMinScore;
    }

    public double getFinishedScore() {
        return finishedScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public int getByDaies() {
        return byDaies;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public int getRank() {
        return rank;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public String getImgroupId() {
        return imgroupId;
    }
}
