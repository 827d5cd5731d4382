/*
 * Groups an announcement and a message, which is the type TrendsVM.home holds. Either part is null
 * until set.
 */
package com.melvotec.yiqishun.trends.entiy;

/**
 * 动态首页
 */
public class TrendsHome {
    private TrendsAnnouncementBean announcement;
    private TrendsMessageBean message;

    public TrendsAnnouncementBean getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(TrendsAnnouncementBean announcement) {
        this.announcement = announcement;
    }

    public TrendsMessageBean getMessage() {
        return message;
    }

    public void setMessage(TrendsMessageBean message) {
        this.message = message;
    }
}
