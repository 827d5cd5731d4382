/*
 * Pairs one MainBg background with a list of MainTab entries; both are stored by reference and are
 * null until set.
 */
package com.melvotec.yiqishun.home_page.entity;

import java.util.List;

public class MainTheme {
    private MainBg backgroundObj;
    private List<MainTab> list;

    public MainBg getBackgroundObj() {
        return backgroundObj;
    }

    public void setBackgroundObj(MainBg backgroundObj) {
        this.backgroundObj = backgroundObj;
    }

    public List<MainTab> getList() {
        return list;
    }

    public void setList(List<MainTab> list) {
        this.list = list;
    }
}
