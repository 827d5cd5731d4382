/*
 * Message part of TrendsHome, with a title, content, time text and an unread message count. It has
 * the same shape as TrendsAnnouncementBean, but content takes the place of synopsis.
 */
package com.melvotec.yiqishun.trends.entiy;

/**
 * 动态-消息
 */
public class TrendsMessageBean {
    private String title;
    private String content;
    private String addTimeStr;
    private int unReadMessageCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }
}
