/*
 * Holds the main screen's background colour strings for the home, top and bottom areas plus an
 * integer id; each member reads or assigns one field, and colours are kept as text without format
 * checks.
 */
package com.melvotec.yiqishun.home_page.entity;

public class MainBg {
    private String home_color;
    private int id;
    private String top_color;
    private String bottom_color;

    public String getHome_color() {
        return home_color;
    }

    public void setHome_color(String home_color) {
        this.home_color = home_color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getTop_color() {
        return top_color;
    }

    public void setTop_color(String top_color) {
        this.top_color = top_color;
    }

    public String getBottom_color() {
        return bottom_color;
    }

    public void setBottom_color(String bottom_color) {
        this.bottom_color = bottom_color;
    }
}
