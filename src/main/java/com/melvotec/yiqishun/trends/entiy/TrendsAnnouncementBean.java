/*
 * Announcement part of TrendsHome, with a title, a synopsis, time text and the number of unread
 * announcements.
 */
package com.melvotec.yiqishun.trends.entiy;

/**
 * 动态-公告
 */
public class TrendsAnnouncementBean {
    private String title;
    private String synopsis;
    private String addTimeStr;
    /**
     * An int, so it reads 0 until set.
     */
    private int unReadAnnouncementCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public int getUnReadAnnouncementCount() {
        return unReadAnnouncementCount;
    }

    public void setUnReadAnnouncementCount(int unReadAnnouncementCount) {
        this.unReadAnnouncementCount = unReadAnnouncementCount;
    }
}
