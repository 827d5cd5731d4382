/*
 * Describes one main-screen tab with a name, id, sort value, and two sets of colour, icon string
 * and icon id under the w_ and y_ prefixes. Each member only reads or assigns a field; nothing
 * here orders tabs by sort or picks between the two sets.
 */
package com.melvotec.yiqishun.home_page.entity;

public class MainTab {
    private String w_color;
    private int w_icon_id;
    private String name;
    private String y_color;
    private String y_icon;
    private int id;
    /**
     * A plain int with no ordering applied here; sorting a list of tabs by it is left to the
     * caller, and it reads 0 when unset.
     */
    private int sort;
    private String w_icon;
    private int y_icon_id;

    public String getW_color() {
        return w_color;
    }

    public void setW_color(String w_color) {
        this.w_color = w_color;
    }

    public int getW_icon_id() {
        return w_icon_id;
    }

    public void setW_icon_id(int w_icon_id) {
        this.w_icon_id = w_icon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getY_color() {
        return y_color;
    }

    public void setY_color(String y_color) {
        this.y_color = y_color;
    }

    public String getY_icon() {
        return y_icon;
    }

    public void setY_icon(String y_icon) {
        this.y_icon = y_icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getW_icon() {
        return w_icon;
    }

    public void setW_icon(String w_icon) {
        this.w_icon = w_icon;
    }

    public int getY_icon_id() {
        return y_icon_id;
    }

    public void setY_icon_id(int y_icon_id) {
        this.y_icon_id = y_icon_id;
    }
}
