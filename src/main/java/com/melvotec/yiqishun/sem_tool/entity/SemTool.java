/*
 * Describes one marketing tool entry by an int type, an image URL and a course URL. All are kept
 * as given, with plain getters and setters.
 */
package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 营销工具
 */
public class SemTool {
    private int type;
    private String imageUrl;
    private String courseUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }
}
